/*
 * Wraps one ProjectListModel for a long-click action. The constructor parameter is named model,
 * but it is stored in the project field.
 */
package com.sysato.labremote.event;

import com.sysato.labremote.model.ProjectListModel;

public class ProjectLongClickEvent {

    private ProjectListModel project;

    public ProjectLongClickEvent(ProjectListModel model) {
        this.project = model;
    }

    public ProjectListModel getProject() {
        return project;
    }

    public void setProject(ProjectListModel project) {
        this.project = project;
    }

}
