/*
 * Stand-in for the device-center SDK's SoftAP provisioning (not served by any registry). After the
 * pre-check it asks for the Wi-Fi name and password (prepare type 1); toggleProvision then checks
 * the phone's Wi-Fi (WifiManager) each second. Until the phone is on a device's hotspot (a prefix
 * of ProvisionConfigParams followed by the name of a nearby device of standin.Devices with the set
 * product key) it asks the user to join one. That device takes the Wi-Fi name and password and
 * comes online; unless told to ignore it, provisioning waits for the phone to leave the hotspot.
 * The result carries the device's bind token; none within the timeout is a failure. Answers come
 * on the main thread.
 */
package com.aliyun.alink.business.devicecenter.api.add;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigCenter;
import com.aliyun.alink.business.devicecenter.api.config.ProvisionConfigParams;
import com.aliyun.alink.business.devicecenter.base.DCErrorCode;

import java.util.UUID;

import standin.Devices;

public class AddDeviceBiz {
    private static final AddDeviceBiz instance = new AddDeviceBiz();
    private DeviceInfo device;
    private Context context;
    /** The run in progress, null once it ended or was stopped. */
    private IAddDeviceListener listener;

    public static AddDeviceBiz getInstance() {
        return instance;
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    public void startAddDevice(Context context, IAddDeviceListener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        boolean ok = device != null && !TextUtils.isEmpty(device.productKey);
        post(listener, 0, () -> {
            listener.onPreCheck(ok, ok ? null : new DCErrorCode("PRE_CHECK_FAILED", "no product key"));
            if (ok) {
                listener.onProvisionPrepare(1);
            } else {
                end(listener, false, null, new DCErrorCode("PRE_CHECK_FAILED", "no product key"));
            }
        });
    }

    public void toggleProvision(String ssid, String password, int timeoutSeconds) {
        IAddDeviceListener run = listener;
        if (run == null) return;
        post(run, 0, run::onProvisioning);
        waitForDeviceAp(run, ssid, timeoutSeconds * 1000, false);
    }

    public void stopAddDevice() {
        listener = null;
    }

    private void waitForDeviceAp(IAddDeviceListener run, String ssid, int left, boolean asked) {
        post(run, asked ? 1000 : 0, () -> {
            Devices.Device found = deviceOfHotspot(phoneSsid());
            if (found != null && !TextUtils.isEmpty(ssid)) {
                DeviceInfo result = new DeviceInfo();
                result.productKey = found.productKey;
                result.deviceName = found.deviceName;
                result.linkType = device.linkType;
                result.token = UUID.randomUUID().toString().replace("-", "");
                waitForPhoneWifi(run, result, left, false);
            } else if (left < 1000) {
                end(run, false, null, new DCErrorCode("PROVISION_TIMEOUT", "no device took the Wi-Fi settings"));
            } else {
                if (!asked) run.onProvisionStatus(ProvisionStatus.SAP_NEED_USER_TO_CONNECT_DEVICE_AP);
                waitForDeviceAp(run, ssid, left - 1000, true);
            }
        });
    }

    private void waitForPhoneWifi(IAddDeviceListener run, DeviceInfo result, int left, boolean asked) {
        ProvisionConfigParams params = ProvisionConfigCenter.getInstance().getProvisionConfiguration();
        if (params.ignoreSoftAPRecoverWiFi || hotspotPrefix(phoneSsid()) == null) {
            end(run, true, result, null);
        } else if (left < 1000) {
            end(run, false, null, new DCErrorCode("PROVISION_TIMEOUT", "the phone stayed on the device's hotspot"));
        } else {
            if (!asked) run.onProvisionStatus(ProvisionStatus.SAP_NEED_USER_TO_RECOVER_WIFI);
            post(run, 1000, () -> waitForPhoneWifi(run, result, left - 1000, true));
        }
    }

    private void end(IAddDeviceListener run, boolean success, DeviceInfo result, DCErrorCode error) {
        listener = null;
        run.onProvisionedResult(success, result, error);
    }

    /** The nearby device of the set product whose hotspot this is, or null. */
    private Devices.Device deviceOfHotspot(String ssid) {
        String prefix = hotspotPrefix(ssid);
        if (prefix == null) return null;
        return Devices.find(device.productKey, ssid.substring(prefix.length()));
    }

    private static String hotspotPrefix(String ssid) {
        ProvisionConfigParams params = ProvisionConfigCenter.getInstance().getProvisionConfiguration();
        if (ssid == null || params.deviceApPrefixList == null) return null;
        for (String prefix : params.deviceApPrefixList) {
            if (ssid.startsWith(prefix)) return prefix;
        }
        return null;
    }

    private String phoneSsid() {
        WifiInfo info = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        return info == null || info.getSSID() == null ? null : info.getSSID().replace("\"", "");
    }

    /** Runs the step on the main thread unless the run was stopped by then. */
    private void post(IAddDeviceListener run, int delay, Runnable step) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (listener == run) step.run();
        }, delay);
    }
}
