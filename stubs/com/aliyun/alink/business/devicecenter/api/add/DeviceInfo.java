/*
 * Stand-in for the device-center SDK's device description (not served by any registry): the
 * fields the app reads and sets.
 */
package com.aliyun.alink.business.devicecenter.api.add;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
    public String productKey;
    public String deviceName;
    /** The bind token the device gave, or null. */
    public String token;
    public String linkType;
}
