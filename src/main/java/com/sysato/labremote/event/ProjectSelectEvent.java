/*
 * Wraps one ProjectListModel for a selection. The reference is kept, not copied, so changes to
 * that project are visible through getModel.
 */
package com.sysato.labremote.event;

import com.sysato.labremote.model.ProjectListModel;

public class ProjectSelectEvent {

    private ProjectListModel model;

    public ProjectSelectEvent(ProjectListModel model) {
        this.model = model;
    }

    public ProjectListModel getModel() {
        return model;
    }

    public void setModel(ProjectListModel model) {
        this.model = model;
    }

}
