/*
 * Stand-in for the sign-in SDK's configuration (not served by any registry): it keeps the bundle
 * name and language code it is given.
 */
package com.alibaba.sdk.android.openaccount;

public class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();
    private String bundleName;
    private String languageCode;

    public static ConfigManager getInstance() {
        return instance;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
