package com.sysato.labremote.model;

import java.io.Serializable;
import java.util.List;

/**
 * A pump head type: the device's head code, its display name and the tubes it takes.
 */
public class PumpHeadModel implements Serializable {
    private int index;
    private String name;
    private List<TubeTypeModel> tubeTypeList;

    public PumpHeadModel(int index, String name) {
        this.index = index;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public List<TubeTypeModel> getTubeTypeList() {
        return tubeTypeList;
    }

    public void setTubeTypeList(List<TubeTypeModel> tubeTypeList) {
        this.tubeTypeList = tubeTypeList;
    }
}
