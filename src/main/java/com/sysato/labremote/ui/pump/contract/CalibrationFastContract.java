/*
 * Pairs a view shown a selection and before and after values with a presenter that sends a volume
 * and parses replies.
 */
package com.sysato.labremote.ui.pump.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface CalibrationFastContract {

    interface View extends BaseMvpContract.View {
        void updateInfo(int select, float before, float after);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String json);

        void sendVolume(int select, float volume);
    }
}
