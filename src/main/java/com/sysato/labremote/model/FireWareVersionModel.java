package com.sysato.labremote.model;

import java.io.Serializable;

/**
 * A device's firmware as the cloud reports it: the version it runs, the newest one and what the
 * newest one brings. Versions read "<prefix>-<x.y.z>".
 */
public class FireWareVersionModel implements Serializable {
    private String currentVersion;
    private String firmwareVersion;
    private String details;

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getDetails() {
        return details;
    }
}
