/*
 * Stand-in for the device-center SDK's provisioning states (not served by any registry): the two
 * that ask the user to act.
 */
package com.aliyun.alink.business.devicecenter.api.add;

public enum ProvisionStatus {
    /** The phone must join the device's hotspot. */
    SAP_NEED_USER_TO_CONNECT_DEVICE_AP,
    /** The phone must go back to its own Wi-Fi. */
    SAP_NEED_USER_TO_RECOVER_WIFI
}
