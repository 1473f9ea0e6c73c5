/*
 * Wraps one TubeTypeModel for a tube selection. The model is stored as given and returned
 * unchanged.
 */
package com.sysato.labremote.event;

import com.sysato.labremote.model.TubeTypeModel;

public class TubeSelectEvent {

    private TubeTypeModel model;

    public TubeSelectEvent(TubeTypeModel model) {
        this.model = model;
    }

    public TubeTypeModel getModel() {
        return model;
    }

    public void setModel(TubeTypeModel model) {
        this.model = model;
    }

}
