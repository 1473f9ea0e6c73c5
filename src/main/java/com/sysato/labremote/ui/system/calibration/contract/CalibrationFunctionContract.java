/*
 * Declares the calibration screen's MVP pair. The presenter sends calibration, measured-volume and
 * fill-or-recycle mode commands and decodes device replies. The view is called back with a state
 * flag or after the volume step is confirmed.
 */
package com.sysato.labremote.ui.system.calibration.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface CalibrationFunctionContract {
    interface View extends BaseMvpContract.View {
        void updateState(boolean isAdd);
        void updateVolumeReal();
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String data);
        void calibration(int number, boolean isInfinite, boolean start, float speed, int time);
        void volumeReal(int number, float rotationSpeed, float volume, int time);
        void changeFillOrRecycleMode(int mode);
    }
}
