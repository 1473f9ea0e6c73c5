/*
 * Declares a presenter that sends a float value for a numbered item and parses raw replies, and a
 * view that is told whether the change succeeded.
 */
package com.sysato.labremote.ui.system.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface TubeLifeContract {
    interface View extends BaseMvpContract.View {
        void setSuccess(boolean isSuccess);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String data);
        void changeLife(int number, float data);
    }
}
