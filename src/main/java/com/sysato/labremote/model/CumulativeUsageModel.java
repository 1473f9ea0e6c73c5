/*
 * A mutable bean filled through its setters. index ties the float running total in cumulative to
 * one pump.
 */
package com.sysato.labremote.model;

/**
 * A pump's cumulative dispensed volume.
 */
public class CumulativeUsageModel {
    private int index;
    private float cumulative;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public float getCumulative() {
        return cumulative;
    }

    public void setCumulative(float cumulative) {
        this.cumulative = cumulative;
    }
}
