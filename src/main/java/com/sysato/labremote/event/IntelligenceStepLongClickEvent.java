package com.sysato.labremote.event;

/**
 * A long press on a step row: its position and the step's shown name (returned by getType).
 */
public class IntelligenceStepLongClickEvent {

    private int position;
    private String type;

    public IntelligenceStepLongClickEvent(int position, String type) {
        this.position = position;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

}
