/*
 * Records a pump's remaining and used tube life as two separate floats; setting one never adjusts
 * the other, so any balance between them is up to callers.
 */
package com.sysato.labremote.model;

public class TubeLifeModel {
    private int index; // 泵编号
    private float life; // 剩余寿命
    private float used; // 已使用寿命

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public float getLife() {
        return life;
    }

    public void setLife(float life) {
        this.life = life;
    }

    public float getUsed() {
        return used;
    }

    public void setUsed(float used) {
        this.used = used;
    }
}
