/*
 * Pairs a view shown the speed the device reports with a presenter that sends a speed for a pump
 * index and parses replies.
 */
package com.sysato.labremote.ui.pump.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface FlowSpeedContract {

    interface View extends BaseMvpContract.View {
        void updateFlowSpeed(float speed);

    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String json);

        void changeFlowSpeed(int index, float speed);
    }
}
