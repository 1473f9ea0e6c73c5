package com.sysato.labremote.event;

/**
 * Posted when a pump's tube life was changed, with the pump's index.
 */
public class TubeLifeChangeEvent {
    private final int index;

    public TubeLifeChangeEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
