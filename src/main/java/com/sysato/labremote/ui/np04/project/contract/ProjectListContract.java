/*
 * Defines the home project list. The view gets a full list and a separate state list, and the
 * presenter acts on projects by index, by a whole model or as a list.
 */
package com.sysato.labremote.ui.np04.project.contract;

import com.sysato.labremote.model.ProjectListModel;
import com.sysato.labremote.mvp.BaseMvpContract;

import java.util.List;

public interface ProjectListContract {
    interface View extends BaseMvpContract.View{
        void updatePumpHomeList(List<ProjectListModel> projectListModels);
        void updatePumpHomeStateList(List<ProjectListModel> projectStateList);
    }

    interface Presenter extends BaseMvpContract.Presenter<View>{
        void handleData(String data);

        /**
         * switchProject acts on a whole list with one run flag rather than on a single index.
         */
        void switchProject(List<ProjectListModel> projectListModels,boolean run);

        void changeFillOrRecycleMode(int mode);

        void addToPreset(int index);

        void deleteProject(int index);

        void getPumpData();

        void selectProject(ProjectListModel projectListModel);
    }
}
