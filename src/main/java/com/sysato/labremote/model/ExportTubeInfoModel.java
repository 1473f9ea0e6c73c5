/*
 * Holds one tube's export figures: an index plus used and cumulative amounts as floats. The values
 * are set and read through plain accessors.
 */
package com.sysato.labremote.model;

public class ExportTubeInfoModel {

    private int index;
    private float used;
    private float cumulative;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public float getUsed() {
        return used;
    }

    public void setUsed(float used) {
        this.used = used;
    }

    public float getCumulative() {
        return cumulative;
    }

    public void setCumulative(float cumulative) {
        this.cumulative = cumulative;
    }

}
