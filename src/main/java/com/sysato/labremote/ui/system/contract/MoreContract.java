/*
 * Declares a presenter that reads and sets an integer voice switch state and parses raw reply
 * strings, and a view that is given that state.
 */
package com.sysato.labremote.ui.system.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface MoreContract {
    interface View extends BaseMvpContract.View {
        void updateVoiceState(int state);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String data);
        void getSwitchState();
        void switchVoice(int state);
    }
}
