/*
 * Reports the end of a download for the item at a given position. isFail is true when that
 * download failed.
 */
package com.sysato.labremote.event;

public class FileDownFinishEvent {

    private int position;
    private boolean isFail;

    public FileDownFinishEvent(int position, boolean isFail) {
        // Position and failure flag are set together at construction, and each can be changed on
        // its own later.
        this.position = position;
        this.isFail = isFail;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isFail() {
        return isFail;
    }

    public void setFail(boolean fail) {
        isFail = fail;
    }

}
