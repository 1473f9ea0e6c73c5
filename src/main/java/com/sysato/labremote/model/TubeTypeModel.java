package com.sysato.labremote.model;

import java.io.Serializable;

/**
 * A tube type: the device's tube code and its display name.
 */
public class TubeTypeModel implements Serializable {
    private int index;
    private String name;

    public TubeTypeModel(int index, String name) {
        this.index = index;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }
}
