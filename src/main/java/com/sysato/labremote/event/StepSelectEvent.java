package com.sysato.labremote.event;

/**
 * A tap on a step row of the step chooser: the step's 0-based position.
 */
public class StepSelectEvent {

    private int position;

    public StepSelectEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
