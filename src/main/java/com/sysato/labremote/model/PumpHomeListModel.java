/*
 * Holds one pump's state: number, tube connection, fill and recovery choices, speed, flow ratio,
 * direction, run state, switch choice and volume. Each field is a plain value behind a getter and
 * setter. No setter checks its range, so the 1-4 and 0/1 ranges in the field notes hold only if
 * callers keep them. It is Serializable without a declared serialVersionUID, so its serialized id
 * follows the class's field layout.
 */
package com.sysato.labremote.model;

import java.io.Serializable;

public class PumpHomeListModel implements Serializable {
    private int index; // 泵编号
    /**
     * A new instance holds 0 here and in the two selection fields below, outside their noted 1-4
     * range, until a setter runs.
     */
    private int sn; // 泵管连接序号，1-4
    private int fillSelect; // 1-4
    private int recoverySelect; // 1-4
    private float speed; // 转速
    private float ratio; // 流量比例
    private int mode; // 方向，0-逆，1-正
    private int state; // 运行启停状态，0-停止，1-运行
    private int select; // 在第几个开关 默认不选
    private float volume; // 体积 uL/ml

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

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
