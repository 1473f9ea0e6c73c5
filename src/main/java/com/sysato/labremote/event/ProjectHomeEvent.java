package com.sysato.labremote.event;

import com.sysato.labremote.model.ProjectListModel;

/**
 * A home project's menu choice: type 1 adds it to presets, 2 renames it, 3 deletes it.
 */
public class ProjectHomeEvent {

    private ProjectListModel project;
    private int type;

    public ProjectHomeEvent(ProjectListModel project, int type) {
        this.project = project;
        this.type = type;
    }

    public ProjectListModel getProject() {
        return project;
    }

    public int getType() {
        return type;
    }

}
