/*
 * Wraps one PumpHeadModel for a pump-head selection. The model is set by the constructor or the
 * setter and is held by reference.
 */
package com.sysato.labremote.event;

import com.sysato.labremote.model.PumpHeadModel;

public class PumpHeadSelectEvent {

    private PumpHeadModel model;

    public PumpHeadSelectEvent(PumpHeadModel model) {
        this.model = model;
    }

    public PumpHeadModel getModel() {
        return model;
    }

    public void setModel(PumpHeadModel model) {
        this.model = model;
    }

}
