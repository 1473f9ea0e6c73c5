/*
 * Pairs a view shown an angle, speed and delay with a presenter that sends those three values for
 * a pump and parses replies.
 */
package com.sysato.labremote.ui.pump.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface SuckBackContract {

    interface View extends BaseMvpContract.View {
        void updateSuckBack(float angle, float speed, int delay);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String json);

        void changeSuckBack(int pumpIndex, float angle, float speed, int delay);
    }
}
