package com.sysato.labremote.ui.np04.project.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface ProjectSettingContract {
    interface View extends BaseMvpContract.View{
        void deleteSuccess();
    }

    interface Presenter extends BaseMvpContract.Presenter<View>{
        /**
         * Delete, preset and home actions are keyed by pumpNum; only delete also takes isLocal.
         */
        void deleteProject(int pumpNum,boolean isLocal);

        void handleData(String data);

        void addToPreset(int pumpNum);

        void addToHome(int pumpNum);

        void getCumulativeInfo();

        void getTubeUseInfo();

        void writeToExcel();

        void requestPermission();
    }
}
