/*
 * Stand-in for the device-center SDK's provisioning settings (not served by any registry).
 */
package com.aliyun.alink.business.devicecenter.api.config;

import java.util.List;

public class ProvisionConfigParams {
    /** A device's hotspot is named by one of these prefixes followed by its device name. */
    public List<String> deviceApPrefixList;
    /** When set, provisioning does not wait for the phone to rejoin its own Wi-Fi. */
    public boolean ignoreSoftAPRecoverWiFi;
}
