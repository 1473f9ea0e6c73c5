/*
 * Defines a rename request that takes the new name, a view callback that gets a name on success,
 * and replies fed in through handleData.
 */
package com.sysato.labremote.ui.np04.project.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface ProjectReNameContract {
    interface View extends BaseMvpContract.View{
        void renameSuccess(String name);
    }

    interface Presenter extends BaseMvpContract.Presenter<View>{
        void rename(String name);
        void handleData(String data);
    }
}
