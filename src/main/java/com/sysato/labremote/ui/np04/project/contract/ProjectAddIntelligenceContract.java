/*
 * Defines a view with three parameterless callbacks and a presenter that adds a project, loads one
 * by index and local flag, and takes reply strings.
 */
package com.sysato.labremote.ui.np04.project.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface ProjectAddIntelligenceContract {
    interface View extends BaseMvpContract.View{
        void addSuccess();

        void modifyIntelligenceSuccess();

        void updateDetail();
    }

    interface Presenter extends BaseMvpContract.Presenter<View>{
        void addIntelligenceProject();
        void handlerData(String data);
        void getProjectDetail(int index,boolean isLocal);
    }
}
