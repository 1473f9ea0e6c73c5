/*
 * Carries one boolean named for a select-none state. The constructor sets it, the setter can
 * change it later, and isSelectNone reads it.
 */
package com.sysato.labremote.event;

public class CumulativeUsageSelectEvent {

    private boolean isSelectNone;

    public CumulativeUsageSelectEvent(boolean isSelectNone) {
        this.isSelectNone = isSelectNone;
    }

    public boolean isSelectNone() {
        return isSelectNone;
    }

    public void setSelectNone(boolean selectNone) {
        isSelectNone = selectNone;
    }

}
