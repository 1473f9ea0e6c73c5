/*
 * Describes one preset entry: a name, a type, a pump count, a pump index held as a String, and a
 * project index. The accessors read and write the fields directly.
 */
package com.sysato.labremote.model;

public class PresetListModel {

    private String name;
    private int type;
    private int pumpNum;
    /**
     * A String kept beside the int pumpNum. This class does not check that the two agree.
     */
    private String pumpIndex;
    private int projectIndex;

    public int getProjectIndex() {
        return projectIndex;
    }

    public void setProjectIndex(int projectIndex) {
        this.projectIndex = projectIndex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPumpNum() {
        return pumpNum;
    }

    public void setPumpNum(int pumpNum) {
        this.pumpNum = pumpNum;
    }

    public String getPumpIndex() {
        return pumpIndex;
    }

    public void setPumpIndex(String pumpIndex) {
        this.pumpIndex = pumpIndex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
