/*
 * Holds one project as a list entry in a Serializable bean. Its fields are index, name, state,
 * select and relation values, mode, unit, step, action and action mode, flow speed, target and
 * reached volume, remaining time, and fill and recovery selections kept as ints. Setters store
 * values as given.
 */
package com.sysato.labremote.model;

import java.io.Serializable;

public class ProjectListModel implements Serializable {

    private int index;
    private String name;
    private int state;
    /**
     * select, fillSelect and recoverySelect are ints rather than booleans, so callers decide which
     * values count as selected.
     */
    private int select;
    private int relation;
    private int mode;
    private int unit;
    private int step;
    private int action;
    private int actionMode;
    /**
     * The three float fields keep fractional values. volumeAlready is never compared with volume
     * inside this class.
     */
    private float flowSpeed;
    private float volume;
    private float volumeAlready;
    /**
     * A long, so it can hold values beyond the int range used by the other fields.
     */
    private long remainTime;
    /**
     * ProjectDetailModel has fields with some of the same names, such as unit, mode, volumeAlready
     * and remainTime. This class does not copy values to or from it.
     */
    private int fillSelect;
    private int recoverySelect;

    public int getFillSelect() {
        return fillSelect;
    }

    public void setFillSelect(int fillSelect) {
        this.fillSelect = fillSelect;
    }

    public int getRecoverySelect() {
        return recoverySelect;
    }

    public void setRecoverySelect(int recoverySelect) {
        this.recoverySelect = recoverySelect;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public float getFlowSpeed() {
        return flowSpeed;
    }

    public void setFlowSpeed(float flowSpeed) {
        this.flowSpeed = flowSpeed;
    }

    public float getVolumeAlready() {
        return volumeAlready;
    }

    public void setVolumeAlready(float volumeAlready) {
        this.volumeAlready = volumeAlready;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getActionMode() {
        return actionMode;
    }

    public void setActionMode(int actionMode) {
        this.actionMode = actionMode;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public int getRelation() {
        return relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
