/*
 * Pairs a view told only of success with a presenter that sends a volume for a pump index and
 * parses replies.
 */
package com.sysato.labremote.ui.pump.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface PumpVolumeContract {

    interface View extends BaseMvpContract.View {
        void setSuccess();

    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String json);

        void changeVolume(int index, float volume);
    }
}
