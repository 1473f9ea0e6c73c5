/*
 * Declares a presenter that switches a project's running mode with a boolean, keyed by index and
 * local flag, and a view told of success.
 */
package com.sysato.labremote.ui.np04.project.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface RunningModeChangeContract {
    interface View extends BaseMvpContract.View{
        void changeModeSuccess();
    }

    interface Presenter extends BaseMvpContract.Presenter<View>{
        void handleData(String data);
        void changeMode(int index,boolean isLocal,boolean mode);
    }
}
