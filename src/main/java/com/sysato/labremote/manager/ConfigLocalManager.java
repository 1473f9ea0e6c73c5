/*
 * Saves and reads four string settings through ConfigUtil, each under its own fixed key. Every
 * read passes an empty string as the default value.
 */
package com.sysato.labremote.manager;

import com.sysato.labremote.util.ConfigUtil;

public class ConfigLocalManager {

    /**
     * Each key names one stored value. Changing a key string means values saved under the old key
     * are no longer found by these read methods.
     */
    private static final String KEY_LOCATION_CODE = "key_location_code";
    private static final String KEY_COUNTRY = "key_country";
    private static final String KEY_IOT_ID = "key_iot_id";
    private static final String KEY_PRODUCT_KEY = "key_product_key";

    public static void saveLocationCode(String code) {
        ConfigUtil.save(KEY_LOCATION_CODE, code);
    }

    public static String readLocationCode() {
        // The empty-string default is passed to ConfigUtil.readString for this key.
        return ConfigUtil.readString(KEY_LOCATION_CODE, "");
    }

    public static void saveCountry(String country) {
        ConfigUtil.save(KEY_COUNTRY, country);
    }

    public static String readCountry() {
        return ConfigUtil.readString(KEY_COUNTRY, "");
    }

    public static void saveIotId(String iotId) {
        ConfigUtil.save(KEY_IOT_ID, iotId);
    }

    public static String readIotId() {
        return ConfigUtil.readString(KEY_IOT_ID, "");
    }

    public static void saveProductKey(String productKey) {
        ConfigUtil.save(KEY_PRODUCT_KEY, productKey);
    }

    public static String readProductKey() {
        return ConfigUtil.readString(KEY_PRODUCT_KEY, "");
    }

}
