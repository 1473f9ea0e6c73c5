/*
 * Declares a presenter that sets an int unit for a project by index and local flag, with
 * updateUnit reporting the unit to the view.
 */
package com.sysato.labremote.ui.np04.project.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface UnitOfRunContract {
    interface View extends BaseMvpContract.View{
        void updateUnit(int unit);
    }

    interface Presenter extends BaseMvpContract.Presenter<View>{
        void handleData(String data);
        void changeUnit(int index,boolean isLocal,int unit);
    }
}
