/*
 * Pairs a view told only of success with a presenter that sends a prepared parameter string and
 * parses the device's reply.
 */
package com.sysato.labremote.ui.pump.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface ApplyToOthersContract {

    interface View extends BaseMvpContract.View {
        void setSuccess();
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void applyToOthers(String str);

        void handleData(String data);
    }
}
