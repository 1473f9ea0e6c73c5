/*
 * Pairs a view that shows one integer confirmed by the device with a presenter that sends that
 * integer and parses the replies.
 */
package com.sysato.labremote.ui.system.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface AddressOrBaudSetContract {
    interface View extends BaseMvpContract.View {
        void updateDate(int item);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String data);
        void changeParams(int param);
    }
}
