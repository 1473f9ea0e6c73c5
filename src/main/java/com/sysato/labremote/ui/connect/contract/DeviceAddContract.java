/*
 * Defines the contract for the add-device screen: the presenter discovers local devices, filters
 * them, fetches supported products and pushes one merged list to the view.
 */
package com.sysato.labremote.ui.connect.contract;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.sysato.labremote.model.FoundDeviceModel;
import com.sysato.labremote.mvp.BaseMvpContract;

import java.util.List;

public interface DeviceAddContract {


    interface Presenter extends BaseMvpContract.Presenter<View> {

        void discoveryDevice();

        void filterDevice(List<DeviceInfo> dataList);

        void getSupportDeviceList();

        void updateList();

    }

    interface View extends BaseMvpContract.View {
        void updateDeviceList(List<FoundDeviceModel> deviceModelList);
    }
}
