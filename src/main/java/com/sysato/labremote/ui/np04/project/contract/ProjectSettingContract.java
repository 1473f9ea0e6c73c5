package com.sysato.labremote.ui.np04.project.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface ProjectSettingContract {
    interface View extends BaseMvpContract.View{
        void deleteSuccess();
    }

    interface Presenter extends BaseMvpContract.Presenter<View>{
        /**
         * Delete, preset and home actions are keyed by the project index; only delete also takes
         * isLocal.
         */
        void deleteProject(int index,boolean isLocal);

        void handleData(String data);

        void addToPreset(int index);

        void addToHome(int index);

        void getCumulativeInfo();

        void getTubeUseInfo();

        void writeToExcel();

        void requestPermission();
    }
}
