/*
 * Holds the detail state of one project as a Serializable bean. It covers index, mode and unit,
 * flow and run volume, progress values such as volumeAlready, cycleTimesAlready and remainTime,
 * direction, suck-back angle, revolutions and delay, cumulative and target cycle counts, and
 * interval mode and time. Setters store values as given, and no field is derived from another
 * inside this class.
 */
package com.sysato.labremote.model;

import java.io.Serializable;

public class ProjectDetailModel implements Serializable {

    private int index;
    private int mode;
    private int cycleTimesAlready;
    private int unit;
    private float flow;
    private float runVolume;
    private float volumeAlready;
    /**
     * remainTime and suckBackDelayTime are longs, while intervalTime is an int. A value above
     * Integer.MAX_VALUE fits in these two but not in intervalTime.
     */
    private long remainTime;
    private int direction;
    /**
     * Both suck-back amounts are floats, so fractional values are kept rather than rounded.
     */
    private float suckBackAngle;
    private float suckBackRev;
    private long suckBackDelayTime;
    /**
     * cumulativeCycleTimes and targetTimes are independent ints. Nothing here keeps
     * cycleTimesAlready at or below targetTimes.
     */
    private int cumulativeCycleTimes;
    private int targetTimes;

    /**
     * The interval settings are plain ints with no range check. Their meaning rests on the values
     * callers write into them.
     */
    private int intervalMode;
    private int intervalTime;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public float getFlow() {
        return flow;
    }

    public void setFlow(float flow) {
        this.flow = flow;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public float getSuckBackAngle() {
        return suckBackAngle;
    }

    public void setSuckBackAngle(float suckBackAngle) {
        this.suckBackAngle = suckBackAngle;
    }

    public float getSuckBackRev() {
        return suckBackRev;
    }

    public void setSuckBackRev(float suckBackRev) {
        this.suckBackRev = suckBackRev;
    }

    public long getSuckBackDelayTime() {
        return suckBackDelayTime;
    }

    public void setSuckBackDelayTime(long suckBackDelayTime) {
        this.suckBackDelayTime = suckBackDelayTime;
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

    public float getRunVolume() {
        return runVolume;
    }

    public void setRunVolume(float runVolume) {
        this.runVolume = runVolume;
    }

    public int getCycleTimesAlready() {
        return cycleTimesAlready;
    }

    public void setCycleTimesAlready(int cycleTimesAlready) {
        this.cycleTimesAlready = cycleTimesAlready;
    }

    public int getTargetTimes() {
        return targetTimes;
    }

    public void setTargetTimes(int targetTimes) {
        this.targetTimes = targetTimes;
    }

    public int getCumulativeCycleTimes() {
        return cumulativeCycleTimes;
    }

    public void setCumulativeCycleTimes(int cumulativeCycleTimes) {
        this.cumulativeCycleTimes = cumulativeCycleTimes;
    }

    public int getIntervalMode() {
        return intervalMode;
    }

    public void setIntervalMode(int intervalMode) {
        this.intervalMode = intervalMode;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }
}
