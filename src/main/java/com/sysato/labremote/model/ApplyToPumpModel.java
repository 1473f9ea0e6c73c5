/*
 * Describes one pump's row in an apply-to-pump choice. It holds the pump index, the type and index
 * of a bound project, a bind state kept as an int, and a selected flag.
 */
package com.sysato.labremote.model;

public class ApplyToPumpModel {

    private int pumpIndex;
    private int bindProjectType;
    private int bindProjectIndex;
    /**
     * Stored as an int rather than a boolean, so its meaning rests on the values callers write
     * into it.
     */
    private int bindAlready;
    private boolean selected;

    public int getPumpIndex() {
        return pumpIndex;
    }

    public void setPumpIndex(int pumpIndex) {
        this.pumpIndex = pumpIndex;
    }

    public int getBindProjectType() {
        return bindProjectType;
    }

    public void setBindProjectType(int bindProjectType) {
        this.bindProjectType = bindProjectType;
    }

    public int getBindProjectIndex() {
        return bindProjectIndex;
    }

    public void setBindProjectIndex(int bindProjectIndex) {
        this.bindProjectIndex = bindProjectIndex;
    }

    public int getBindAlready() {
        return bindAlready;
    }

    public void setBindAlready(int bindAlready) {
        this.bindAlready = bindAlready;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
