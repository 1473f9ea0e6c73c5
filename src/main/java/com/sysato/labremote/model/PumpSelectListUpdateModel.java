/*
 * Pairs a pump index with a selection value through plain getters and setters; unlike the pump
 * models, it is not Serializable.
 */
package com.sysato.labremote.model;

public class PumpSelectListUpdateModel {
    private int index;
    private int select;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
