package com.sysato.labremote.event;

/**
 * Posted when a supported product is chosen on the device-add list; the screen routes it to BLE or
 * Wi-Fi pairing.
 */
public class DeviceConnectEvent {
    private final String productKey;
    private final String deviceName;

    public DeviceConnectEvent(String productKey, String deviceName) {
        this.productKey = productKey;
        this.deviceName = deviceName;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
