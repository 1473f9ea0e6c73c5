/*
 * Pairs a presenter that requests a pump and tube type change with a view that receives the pump's
 * index, rev and ratio.
 */
package com.sysato.labremote.ui.np04.pump.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface PumpTypeAndTubeContract {
    interface View extends BaseMvpContract.View {
        void updateState(int index, float rev, float ratio);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void changeType(int index, int pumpType, int tubeType);
        void handleData(String data);
    }

}
