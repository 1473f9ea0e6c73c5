/*
 * Defines per-project settings for direction, pump binding and suck-back parameters. The presenter
 * sends the changes, and the view gets matching callbacks once replies arrive through handleData.
 */
package com.sysato.labremote.ui.np04.project.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface ProjectGeneralContract {
    interface View extends BaseMvpContract.View{
        void updateDirection(int direction);
        /**
         * pumpId is the pump string that bindPump sent.
         */
        void updatePumpSuccess(String pumpId);
        void updateSuckBackParams(float angle,float rev,long delayTime);
    }

    interface Presenter extends BaseMvpContract.Presenter<View>{
        void handleData(String data);
        /**
         * Only bindPump takes isLocal first and the project index second; changeDirection and
         * changeSuckBackParams take the index first.
         */
        void bindPump(boolean isLocal,int projectIndex,int pumpNum,String pumpId);
        void changeDirection(int projectIndex,boolean isLocal,int direction);
        void changeSuckBackParams(int index, boolean isLocal, float suckBackAngle, float suckBackRev, long delayTime);
    }
}
