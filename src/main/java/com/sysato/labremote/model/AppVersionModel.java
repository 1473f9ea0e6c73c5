package com.sysato.labremote.model;

/**
 * The app's newest release as app_version.json describes it: its version code, what it brings,
 * the address of its APK and its version name.
 */
public class AppVersionModel {
    private String code;
    private String description;
    private String firmware;
    private String version;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getFirmware() {
        return firmware;
    }

    public String getVersion() {
        return version;
    }
}
