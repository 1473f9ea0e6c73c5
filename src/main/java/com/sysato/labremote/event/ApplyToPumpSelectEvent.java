/*
 * Carries two counts as public fields: one for data items and one for selected items. Both are set
 * only by the constructor.
 */
package com.sysato.labremote.event;

public class ApplyToPumpSelectEvent {

    public int dataCount;
    public int selectCount;

    public ApplyToPumpSelectEvent(int dataCount, int selectCount) {
        this.dataCount = dataCount;
        this.selectCount = selectCount;
    }

}
