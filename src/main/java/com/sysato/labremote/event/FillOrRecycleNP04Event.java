/*
 * Wraps one PumpListModel for a fill or recycle action. The object is stored as given and returned
 * unchanged.
 */
package com.sysato.labremote.event;

import com.sysato.labremote.model.PumpListModel;

public class FillOrRecycleNP04Event {

    private PumpListModel model;

    public FillOrRecycleNP04Event(PumpListModel model) {
        this.model = model;
    }

    public PumpListModel getModel() {
        return model;
    }

    public void setModel(PumpListModel model) {
        this.model = model;
    }

}
