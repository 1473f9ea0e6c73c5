/*
 * Stand-in for the device-center SDK's provisioning listener (not served by any registry).
 */
package com.aliyun.alink.business.devicecenter.api.add;

import com.aliyun.alink.business.devicecenter.base.DCErrorCode;

public interface IAddDeviceListener {
    void onPreCheck(boolean isOk, DCErrorCode errorCode);

    /** Type 1: the Wi-Fi name and password are needed (AddDeviceBiz.toggleProvision). */
    void onProvisionPrepare(int prepareType);

    void onProvisioning();

    void onProvisionStatus(ProvisionStatus status);

    /** deviceInfo carries the bind token on success and is null on failure. */
    void onProvisionedResult(boolean isSuccess, DeviceInfo deviceInfo, DCErrorCode errorCode);
}
