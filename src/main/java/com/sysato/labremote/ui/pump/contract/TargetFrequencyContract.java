/*
 * Pairs a view told only of success with a presenter that sends an int value for a pump index and
 * parses replies.
 */
package com.sysato.labremote.ui.pump.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface TargetFrequencyContract {

    interface View extends BaseMvpContract.View {
        void setSuccess();

    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String json);

        void changeTargetFrequency(int index, int speed);
    }
}
