/*
 * Describes one pump slot: position, direction, selection, pump and tube model codes, run state
 * and fill and recovery choices. Every field is a plain int behind a getter and setter with no
 * validation, so the encodings in the field notes hold only if callers keep them. A new instance
 * has each field at 0, which for pumpType means undefined per its note. It is Serializable with no
 * declared serialVersionUID.
 */
package com.sysato.labremote.model;

import java.io.Serializable;

public class PumpListModel implements Serializable {
    private int pumpIndex;//0-12，表示第几个泵位
    private int direction;//运行方向，0-逆，1-正，默认为顺时针
    private int selectState;//选择位为，0-不选择0，1-选择且启动
    private int pumpType;//泵型号,0未定义 1KRI-CY-X1 2 KRI-CY-X3 3-KRI-CY-X3H 4KRI-CY-X6
    /**
     * Nothing here ties this code to pumpType; keeping each tube model matched to its pump is left
     * to callers.
     */
    private int tubeType;//泵管型号 (3种泵对应3种泵管)
    private int runState;//运行状态，0-停止，1-运行
    private int fillSelect;//填充模式
    private int recoverySelect;//回收模式

    public int getPumpIndex() {
        return pumpIndex;
    }

    public void setPumpIndex(int pumpIndex) {
        this.pumpIndex = pumpIndex;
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

}
