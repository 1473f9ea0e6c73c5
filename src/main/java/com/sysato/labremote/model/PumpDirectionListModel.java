/*
 * Filled through its setters, with index tying each direction code to one pump, so several of
 * these can describe several pumps.
 */
package com.sysato.labremote.model;

/**
 * A pump's turning direction (0 clockwise, otherwise counter-clockwise).
 */
public class PumpDirectionListModel {
    private int index;
    private int direction;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }
}
