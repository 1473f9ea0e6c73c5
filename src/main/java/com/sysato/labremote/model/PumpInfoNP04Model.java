/*
 * Holds the NP04 pump's own per-pump fields: number, direction, select-and-start flag, pump and
 * tube model codes and run state, each a plain int behind a getter and setter with no range check.
 */
package com.sysato.labremote.model;

import java.io.Serializable;

/**
 * NP04泵独有的属性集合
 */
public class PumpInfoNP04Model implements Serializable {
    private int index; // 泵编号
    private int direction; // 方向，0-逆，1-正
    private int selectState; // 启选状态，0-不选择，1-选择并启动
    private int pumpType; // 泵型号
    /**
     * A new instance holds 0 here, which the note gives as no tube.
     */
    private int tubeType; // 泵管型号 (18-21 ,0无)
    /**
     * Two codes, 1 and 3, are both listed as running, so both have to be read that way.
     */
    private int runState; // 运行状态，0-停止，1-运行，2-等待，3-运行 泵选中时显示启动风格

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getSelectState() {
        return selectState;
    }

    public void setSelectState(int selectState) {
        this.selectState = selectState;
    }

    public int getPumpType() {
        return pumpType;
    }

    public void setPumpType(int pumpType) {
        this.pumpType = pumpType;
    }

    public int getTubeType() {
        return tubeType;
    }

    public void setTubeType(int tubeType) {
        this.tubeType = tubeType;
    }

    public int getRunState() {
        return runState;
    }

    public void setRunState(int runState) {
        this.runState = runState;
    }
}
