/*
 * Couples a presenter that adds a project and reads reply strings with a view that is told only of
 * success.
 */
package com.sysato.labremote.ui.np04.project.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface ProjectAddManualContract {
    interface View extends BaseMvpContract.View{
        void addSuccess();
    }

    interface Presenter extends BaseMvpContract.Presenter<View>{
        void addManualProject();
        void handlerData(String data);
    }
}
