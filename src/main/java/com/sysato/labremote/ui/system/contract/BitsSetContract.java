/*
 * Pairs a view that marks the selected option index with a presenter that sends an index under a
 * command code and parses the reply.
 */
package com.sysato.labremote.ui.system.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface BitsSetContract {
    interface View extends BaseMvpContract.View {
        void updateSelect(int select);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String data);

        void changeBit(String code, int index);
    }
}
