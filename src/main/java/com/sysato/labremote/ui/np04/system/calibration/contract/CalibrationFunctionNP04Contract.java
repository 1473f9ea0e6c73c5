package com.sysato.labremote.ui.np04.system.calibration.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

/**
 * Calibration screen contract. Presenter methods send device commands, and replies come back
 * through handleData to the View callbacks.
 */
public interface CalibrationFunctionNP04Contract {

    interface View extends BaseMvpContract.View {

        void updateState(boolean fillOrRecycle);

        void updateVolumeReal();

        void updatePumpFlowInfo(int direction, float flowSpeed, float turnSpeed);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {

        void handleData(String result);

        /**
         * direction is written as a decimal digit after a '0', so only 0 to 9 keep that field at
         * two characters.
         */
        void calibration(int index, boolean isEmpty, boolean start, float rotationSpeed, int runTime, int direction);

        void volumeReal(int index, float rotationSpeed, float volume, int runTime);

        /**
         * Sent as "0" + fillOrRecycle, so only 0 to 9 give a two-character byte.
         */
        void changeFillOrRecycleMode(int fillOrRecycle);

        void getPumpFlowInfo(int index);
    }
}
