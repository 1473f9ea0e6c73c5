/*
 * Pairs a presenter that queries the device's versions and the latest firmware with a view that
 * shows the version list and an upgrade tip.
 */
package com.sysato.labremote.ui.device.contract;

import com.sysato.labremote.model.DeviceVersionModel;
import com.sysato.labremote.mvp.BaseMvpContract;

import java.util.List;

public interface DeviceInfoContract {
    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String data);

        void getVersionInfo();

        void getLatestVersion();
    }

    interface View extends BaseMvpContract.View {
        void updateVersionList(List<DeviceVersionModel> versionModels);

        void showUpgradeTip(String version);
    }
}
