/*
 * Pairs a view told only of success with a presenter that sends an interval with index and type,
 * and parses replies.
 */
package com.sysato.labremote.ui.pump.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface PumpIntervalContract {

    interface View extends BaseMvpContract.View {
        void setSuccess();
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String json);

        void changeInterval(int index, int type, int interval);
    }
}
