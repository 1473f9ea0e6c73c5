package com.sysato.labremote.model;

/**
 * One pump's run state and volume from a state refresh, matched to the home list by index.
 */
public class PumpHomeListUpdateModel {
    private int index;
    private int state;
    private float volume;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
