/*
 * Pairs a view that shows a ProjectDetailModel and a flow value with a presenter that reads detail
 * or changes flow by project index and a local flag, with device replies passed in through
 * handleData.
 */
package com.sysato.labremote.ui.np04.project.contract;

import com.sysato.labremote.model.ProjectDetailModel;
import com.sysato.labremote.mvp.BaseMvpContract;

public interface ManualProjectDetailContract {
    interface View extends BaseMvpContract.View{
        void updateProjectDetail(ProjectDetailModel model);
        void updateFlow(float flow);
    }

    interface Presenter extends BaseMvpContract.Presenter<View>{
        void handleData(String data);
        void getProjectDetail(int index,boolean isLocal);
        void changeFlow(int index,boolean isLocal,float flow);
    }
}
