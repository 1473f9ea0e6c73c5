/*
 * Stand-in for the device-center SDK's token listener (not served by any registry).
 */
package com.aliyun.alink.business.devicecenter.api.discovery;

public interface IOnDeviceTokenGetListener {
    void onSuccess(String token);

    void onFail(String reason);
}
