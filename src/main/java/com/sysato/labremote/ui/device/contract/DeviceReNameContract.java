/*
 * Pairs a presenter that sends a new device name with a view that declares no methods of its own.
 */
package com.sysato.labremote.ui.device.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface DeviceReNameContract {
    interface Presenter extends BaseMvpContract.Presenter<DeviceReNameContract.View> {
        void rename(String name);
    }

    interface View extends BaseMvpContract.View {
    }
}
