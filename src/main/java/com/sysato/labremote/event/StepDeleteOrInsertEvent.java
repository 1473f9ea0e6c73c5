package com.sysato.labremote.event;

/**
 * A step row's action: type 1 deletes the step at position, 2 inserts a new step above it.
 */
public class StepDeleteOrInsertEvent {

    private int position;
    private int type;

    public StepDeleteOrInsertEvent(int position, int type) {
        this.position = position;
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }

}
