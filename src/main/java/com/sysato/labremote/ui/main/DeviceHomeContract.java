/*
 * Defines the contract between the device home screen and its presenter. The view receives the
 * device list, with null meaning none, and the presenter offers list, sign-out, unbind,
 * app-version, firmware lookup and rename operations.
 */
package com.sysato.labremote.ui.main;

import com.sysato.labremote.model.DeviceInfoBean;
import com.sysato.labremote.mvp.BaseMvpContract;

import java.util.List;

public interface DeviceHomeContract {
    interface View extends BaseMvpContract.View{
        void updateDeviceList(List<DeviceInfoBean> list);
    }

    interface Presenter extends BaseMvpContract.Presenter<View>{
        void listBindingByAccount();
        void signOut();
        void unbindDevice(String iotId);
        void getLastVersion();

        void getLatestVersion(DeviceInfoBean bean, boolean isUpgrade);

        void rename(String nickName, String iotId);
    }
}
