package com.sysato.labremote.model;

/**
 * A product the cloud lists for this app (/thing/productInfo/getByAppKey): its name and key.
 */
public class SupportDeviceModel {
    private String name;
    private String productKey;

    public String getName() {
        return name;
    }

    public String getProductKey() {
        return productKey;
    }
}
