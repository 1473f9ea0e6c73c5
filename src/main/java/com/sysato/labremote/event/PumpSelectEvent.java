/*
 * Carries a list of PumpHomeListModel objects for a pump selection. The list is stored as passed,
 * so the receiver works on the sender's list object.
 */
package com.sysato.labremote.event;

import com.sysato.labremote.model.PumpHomeListModel;

import java.util.List;

public class PumpSelectEvent {

    private List<PumpHomeListModel> list;

    public PumpSelectEvent(List<PumpHomeListModel> list) {
        this.list = list;
    }

    public List<PumpHomeListModel> getList() {
        return list;
    }

    public void setList(List<PumpHomeListModel> list) {
        this.list = list;
    }

}
