/*
 * Carries one PumpDirectionListModel for a direction change. The model object is stored as passed
 * and returned unchanged, so edits made to it elsewhere are visible here.
 */
package com.sysato.labremote.event;

import com.sysato.labremote.model.PumpDirectionListModel;

public class DirectionChangeEvent {

    private PumpDirectionListModel model;

    public DirectionChangeEvent(PumpDirectionListModel model) {
        this.model = model;
    }

    public PumpDirectionListModel getModel() {
        return model;
    }

    public void setModel(PumpDirectionListModel model) {
        this.model = model;
    }

}
