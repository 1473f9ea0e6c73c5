/*
 * Carries a list of ProjectListModel objects for a switch. The list is stored as passed, not
 * copied, so later edits to it show through getList.
 */
package com.sysato.labremote.event;

import com.sysato.labremote.model.ProjectListModel;

import java.util.List;

public class ProjectSwitchEvent {

    private List<ProjectListModel> list;

    public ProjectSwitchEvent(List<ProjectListModel> list) {
        this.list = list;
    }

    public List<ProjectListModel> getList() {
        return list;
    }

    public void setList(List<ProjectListModel> list) {
        this.list = list;
    }

}
