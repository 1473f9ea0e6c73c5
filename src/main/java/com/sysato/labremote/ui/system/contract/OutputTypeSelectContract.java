/*
 * Declares a presenter that requests parameters, sends a type for an output and parses raw
 * replies. The view's updateSelect takes either a type alone or a type, an output and a selection.
 */
package com.sysato.labremote.ui.system.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface OutputTypeSelectContract {
    interface View extends BaseMvpContract.View {
        void updateSelect(int type);

        void updateSelect(int type, int output, int select);

    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String data);

        void getParams();

        void changeType(int type, int output);
    }
}
