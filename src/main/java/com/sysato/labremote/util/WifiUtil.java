package com.sysato.labremote.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.sysato.labremote.manager.UtilsManager;

/**
 * The phone's Wi-Fi connection.
 */
public class WifiUtil {
    private static final WifiUtil instance = new WifiUtil();

    public static WifiUtil getInstance() {
        return instance;
    }

    /**
     * The SSID of the network the phone is joined to, without the quotes Android puts around it;
     * empty when there is none or it can't be read.
     */
    public String getSSid() {
        WifiManager wifiManager = (WifiManager) UtilsManager.getContext().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        if (ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
