/*
 * Declares a presenter that sends a float limit and parses raw reply strings, and a view that is
 * handed a float to show.
 */
package com.sysato.labremote.ui.system.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface MaximumRevContract {
    interface View extends BaseMvpContract.View {
        void updateMaxRev(float data);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String data);

        void changeMaximumRev(float data);
    }
}
