/*
 * Declares a presenter that sends a reset request and parses raw reply strings, and a view with a
 * single resetSuccess callback.
 */
package com.sysato.labremote.ui.system.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface FactorySettingsResetContract {
    interface View extends BaseMvpContract.View {
        void resetSuccess();
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String data);
        void reset();
    }
}
