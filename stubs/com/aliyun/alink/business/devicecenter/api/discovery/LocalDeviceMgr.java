/*
 * Stand-in for the device-center SDK's local-network discovery (not served by any registry). The
 * devices on the local network are the nearby devices of standin.Devices, found while the phone is
 * on Wi-Fi (NetworkStatusHelper). A device gives a bind token while it is present: the first ask
 * is answered at once, then one every interval until the timeout. Answers come on the main thread.
 */
package com.aliyun.alink.business.devicecenter.api.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import anet.channel.status.NetworkStatusHelper;

import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import standin.Devices;

public class LocalDeviceMgr {
    private static final LocalDeviceMgr instance = new LocalDeviceMgr();
    private IDeviceDiscoveryListener discoveryListener;
    private IOnDeviceTokenGetListener tokenListener;

    public static LocalDeviceMgr getInstance() {
        return instance;
    }

    public void startDiscovery(Context context, EnumSet<DiscoveryType> types, Map<String, Object> params,
                               IDeviceDiscoveryListener listener) {
        discoveryListener = listener;
        if (!types.contains(DiscoveryType.LOCAL_ONLINE_DEVICE) || !NetworkStatusHelper.getStatus().isWifi()) return;
        List<DeviceInfo> found = new ArrayList<>();
        for (Devices.Device d : Devices.nearby()) {
            DeviceInfo info = new DeviceInfo();
            info.productKey = d.productKey;
            info.deviceName = d.deviceName;
            found.add(info);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (discoveryListener == listener) listener.onDeviceFound(DiscoveryType.LOCAL_ONLINE_DEVICE, found);
        });
    }

    public void stopDiscovery() {
        discoveryListener = null;
    }

    public void getDeviceToken(Context context, String productKey, String deviceName, int timeout, int interval,
                               IOnDeviceTokenGetListener listener) {
        tokenListener = listener;
        askToken(productKey, deviceName, timeout, interval, listener, 0);
    }

    private void askToken(String productKey, String deviceName, int left, int interval,
                          IOnDeviceTokenGetListener listener, int delay) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (tokenListener != listener) return;
            if (NetworkStatusHelper.getStatus().isWifi() && Devices.find(productKey, deviceName) != null) {
                tokenListener = null;
                listener.onSuccess(UUID.randomUUID().toString().replace("-", ""));
            } else if (left < interval) {
                tokenListener = null;
                listener.onFail("no token from " + deviceName);
            } else {
                askToken(productKey, deviceName, left - interval, interval, listener, interval);
            }
        }, delay);
    }

    public void stopGetDeviceToken() {
        tokenListener = null;
    }
}
