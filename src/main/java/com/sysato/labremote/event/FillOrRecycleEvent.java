/*
 * Wraps one PumpHomeListModel for a fill or recycle action. The model is held by reference, so the
 * receiver sees the sender's object.
 */
package com.sysato.labremote.event;

import com.sysato.labremote.model.PumpHomeListModel;

public class FillOrRecycleEvent {

    private PumpHomeListModel model;

    public FillOrRecycleEvent(PumpHomeListModel model) {
        this.model = model;
    }

    public PumpHomeListModel getModel() {
        return model;
    }

    public void setModel(PumpHomeListModel model) {
        this.model = model;
    }

}
