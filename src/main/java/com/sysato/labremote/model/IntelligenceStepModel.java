/*
 * Describes one step as a Serializable bean. It holds a pump index as a String, a step type,
 * direction, running time, flow rate, delay, cycle count, output, start and turn-to values, and a
 * volume unit. Every setter stores its argument as given, with no range check.
 */
package com.sysato.labremote.model;

import java.io.Serializable;

public class IntelligenceStepModel implements Serializable {

    /**
     * Kept as a String while every other field is numeric, so callers compare and parse it as
     * text, not as an int.
     */
    private String pumpIndex;
    private int type;
    private int direction;
    private int runningTime;
    /**
     * The only float field. All fields other than pumpIndex and flowRate are ints.
     */
    private float flowRate;
    private int delay;
    private int cycleTimes;
    private int output;
    private int startFrom;
    private int turnTo;
    /**
     * Declared last, but its accessors come first. Java serialization matches fields by name, so
     * declaration order does not affect stored data.
     */
    private int volumeUnit;

    public int getVolumeUnit() {
        return volumeUnit;
    }

    public void setVolumeUnit(int volumeUnit) {
        this.volumeUnit = volumeUnit;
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

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getRunningTime() {
        return runningTime;
    }

    public void setRunningTime(int runningTime) {
        this.runningTime = runningTime;
    }

    public float getFlowRate() {
        return flowRate;
    }

    public void setFlowRate(float flowRate) {
        this.flowRate = flowRate;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getCycleTimes() {
        return cycleTimes;
    }

    public void setCycleTimes(int cycleTimes) {
        this.cycleTimes = cycleTimes;
    }

    public int getStartFrom() {
        return startFrom;
    }

    public void setStartFrom(int startFrom) {
        this.startFrom = startFrom;
    }

    public int getTurnTo() {
        return turnTo;
    }

    public void setTurnTo(int turnTo) {
        this.turnTo = turnTo;
    }

    public int getOutput() {
        return output;
    }

    public void setOutput(int output) {
        this.output = output;
    }

}
