/*
 * Defines the detail screen for a project with volume, target times and interval. The presenter
 * reads or changes values by index and local flag, and replies come in through handleData.
 */
package com.sysato.labremote.ui.np04.project.contract;

import com.sysato.labremote.model.ProjectDetailModel;
import com.sysato.labremote.mvp.BaseMvpContract;

public interface RationProjectDetailContract {
    interface View extends BaseMvpContract.View{
        void updateProjectDetail(ProjectDetailModel model);
        void updateFlow(float flow);
        void changeVolumeSuccess(float volume);
        void changeTargetTimesSuccess(int times);
        void changeIntervalSuccess(int interval);
        void clearSuccess();
    }

    /**
     * Each change request has a success callback in View with the same value type: float volume,
     * int times and int interval, while clear maps to clearSuccess.
     */
    interface Presenter extends BaseMvpContract.Presenter<View>{
        void handleData(String data);
        void getProjectDetail(int index,boolean isLocal);
        void changeFlow(int index,boolean isLocal,float flow);
        void changeVolume(int index,boolean isLocal,float volume);
        void changeTargetTimes(int index,boolean isLocal,int times);
        void changeInterval(int index,boolean isLocal,int interval);
        void clear(int index,boolean isLocal);
    }
}
