/*
 * Carries one pump's run settings and readings: tube, angle and angular speed, flow speed and its
 * maximum, delay, two volumes, time, transfer mode, cycle count, plate number, daily cap, manual
 * flag and interval settings. All fields are plain ints or floats behind getters and setters with
 * no validation, so the codes noted on the fields are kept only by callers. A new instance starts
 * with every field at 0. It is Serializable with no declared serialVersionUID, so its serialized
 * id follows the field layout.
 */
package com.sysato.labremote.model;

import java.io.Serializable;

public class PumpInfoModel implements Serializable {
    private int index; // 泵编号
    private int type; // 泵管
    private int tube; // 泵管连接序号，1-4
    private float angel; // 角度
    private float speed; // 角速度
    private float flowSpeed; // 流速
    private float maxSpeed; // 最大流速
    private int delay; // 延时时间
    private float volume; // 体积
    /**
     * A second, separate volume value; no setter derives one volume from the other.
     */
    private float volume2; // 体积2
    private int time; // 时间
    /**
     * The noted codes are 1 and 2, so the default 0 of a new instance matches neither.
     */
    private int mode; // 移液模式，1-运动时间，2-延时时间
    private int cycleCount; // 循环次数
    private int targetNum; // 盘子编号
    private int allNum; // 一天最多数量
    /**
     * With the default 0, a new instance is in automatic mode, per the note.
     */
    private int manual; // 0-自动，1-手动模式
    /**
     * The default 0 means no interval; intervalTime below is stored on its own and is not cleared
     * when this changes.
     */
    private int intervalMode; // 间歇模式，0-不间歇，1-固定时间间隔，2-生物膜模式
    private int intervalTime; // 间歇时间间隔

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public float getFlowSpeed() {
        return flowSpeed;
    }

    public void setFlowSpeed(float flowSpeed) {
        this.flowSpeed = flowSpeed;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTube() {
        return tube;
    }

    public void setTube(int tube) {
        this.tube = tube;
    }

    public float getAngel() {
        return angel;
    }

    public void setAngel(float angel) {
        this.angel = angel;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getCycleCount() {
        return cycleCount;
    }

    public void setCycleCount(int cycleCount) {
        this.cycleCount = cycleCount;
    }

    public int getTargetNum() {
        return targetNum;
    }

    public void setTargetNum(int targetNum) {
        this.targetNum = targetNum;
    }

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public float getVolume2() {
        return volume2;
    }

    public void setVolume2(float volume2) {
        this.volume2 = volume2;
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

    public int getManual() {
        return manual;
    }

    public void setManual(int manual) {
        this.manual = manual;
    }
}
