/*
 * Pairs a view given the unit, through updateMode, with a presenter that sends a unit for a pump
 * index and parses replies.
 */
package com.sysato.labremote.ui.pump.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface RunningUnitContract {

    interface View extends BaseMvpContract.View {
        void updateMode(int unit);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String json);

        void changeUnit(int index, int unit);
    }
}
