/*
 * Pairs a view given the current mode with a presenter that sends a mode for a pump index and
 * parses replies.
 */
package com.sysato.labremote.ui.pump.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface RunningModeContract {

    interface View extends BaseMvpContract.View {
        void updateMode(int mode);

    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String json);

        void changeMode(int index, int mode);
    }
}
