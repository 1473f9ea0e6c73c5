package com.sysato.labremote.event;

import com.sysato.labremote.model.PresetListModel;

/**
 * A preset project's menu choice: type 1 adds it to home, 2 renames it, 3 deletes it.
 */
public class PresetSelectEvent {

    private PresetListModel project;
    private int type;

    public PresetSelectEvent(PresetListModel project, int type) {
        this.project = project;
        this.type = type;
    }

    public PresetListModel getProject() {
        return project;
    }

    public int getType() {
        return type;
    }

}
