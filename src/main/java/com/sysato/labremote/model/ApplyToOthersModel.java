package com.sysato.labremote.model;

/**
 * A pump that may receive another pump's settings, with its local tick.
 */
public class ApplyToOthersModel {
    private int index;
    private boolean selected;

    public ApplyToOthersModel(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
