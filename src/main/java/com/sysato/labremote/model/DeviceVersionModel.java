package com.sysato.labremote.model;

/**
 * One firmware record a device reports: the controller (no index) or a pump by its index, with its
 * serial number and version major.minor.small.
 */
public class DeviceVersionModel {
    private int sn;
    private int index;
    private int major;
    private int minor;
    private int small;

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getMajor() {
        return major;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public int getMinor() {
        return minor;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }

    public int getSmall() {
        return small;
    }

    public void setSmall(int small) {
        this.small = small;
    }
}
