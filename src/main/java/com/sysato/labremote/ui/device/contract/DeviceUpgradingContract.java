/*
 * Pairs a presenter that polls the server for upgrade status with a view that receives a progress
 * count to display.
 */
package com.sysato.labremote.ui.device.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface DeviceUpgradingContract {
    interface Presenter extends BaseMvpContract.Presenter<DeviceUpgradingContract.View> {
        void getUpgradeProgress();
    }

    interface View extends BaseMvpContract.View {
        void updateProgress(int progress);
    }
}
