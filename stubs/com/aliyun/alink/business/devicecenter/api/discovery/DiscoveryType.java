/*
 * Stand-in for the device-center SDK's discovery kinds (not served by any registry).
 */
package com.aliyun.alink.business.devicecenter.api.discovery;

public enum DiscoveryType {
    /** Devices on the phone's local network. */
    LOCAL_ONLINE_DEVICE
}
