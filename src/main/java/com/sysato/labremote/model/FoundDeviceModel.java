package com.sysato.labremote.model;

/**
 * A row of the device-add list: a device found on the local network (local, with its token when
 * discovery gave one) or a product the cloud lists as supported (not local).
 */
public class FoundDeviceModel {
    private final String deviceName;
    private final String productKey;
    private final String token;
    private final boolean local;

    public FoundDeviceModel(String deviceName, String productKey, boolean local) {
        this(deviceName, productKey, null, local);
    }

    public FoundDeviceModel(String deviceName, String productKey, String token, boolean local) {
        this.deviceName = deviceName;
        this.productKey = productKey;
        this.token = token;
        this.local = local;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getToken() {
        return token;
    }

    public boolean isLocal() {
        return local;
    }
}
