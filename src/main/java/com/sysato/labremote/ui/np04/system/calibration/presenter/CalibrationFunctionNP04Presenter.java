/*
 * Builds hex command strings for pump calibration, volume entry, fill or recycle mode and flow
 * queries, sends each through RequestManager, and parses device replies in handleData. Each reply
 * is a hex string whose characters at offset 8 are matched against the code a request sent:
 * calibration's 19 takes the first branch, volumeReal's 1a the second, the mode change's 2c the
 * third and the flow query's 32 the fourth. A reply is acted on only when the bytes at offsets 16
 * and 18 are both 00. calibration stores isEmpty so that its later reply can pass it to the view.
 */
package com.sysato.labremote.ui.np04.system.calibration.presenter;

import com.sysato.labremote.R;
import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.np04.system.calibration.contract.CalibrationFunctionNP04Contract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class CalibrationFunctionNP04Presenter implements CalibrationFunctionNP04Contract.Presenter {

    private CalibrationFunctionNP04Contract.View mView;

    @Override
    public void attachView(CalibrationFunctionNP04Contract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void handleData(String result) {
        // Any missing layer, from a failed parse up to a null value string, leaves the view
        // untouched.
        ThingResultModel itemThingModel = GsonUtil.jsonToObject(result, ThingResultModel.class);
        if (itemThingModel != null && itemThingModel.getItems() != null
                && itemThingModel.getItems().getPumpSerialNumber() != null
                && itemThingModel.getItems().getPumpSerialNumber().getValue() != null) {
            String value = itemThingModel.getItems().getPumpSerialNumber().getValue();

            // startsWith with an offset checks the characters at that position without slicing, so
            // a value too short for the offset simply fails the match instead of throwing.
            if (value.startsWith("005e0019", 8)) {
                if (value.startsWith("00", 16) && value.startsWith("00", 18)) {
                    // Reports the isEmpty flag saved by the last calibration call; the reply
                    // itself is not read for it.
                    mView.updateState(isEmpty);
                }
            } else if (value.startsWith("005e001a", 8)) {
                if (value.startsWith("00", 16) && value.startsWith("00", 18)) {
                    mView.updateVolumeReal();
                    ToastUtil.show(R.string.calibration_complete);
                }
            } else if (value.startsWith("005e002c", 8)) {
                if (value.startsWith("00", 16) && value.startsWith("00", 18)) {
                    // The mode is the byte at offset 20.
                    int mode = Integer.parseInt(value.substring(20, 22), 16);
                    if (mode == 0) {
                        // Only mode 0 closes the screen; any other mode leaves it open, and the
                        // loading indicator is not hidden here.
                        mView.getMyActivity().finish();
                        mView.hideLoading();
                    }
                }
            } else if (value.startsWith("005e0032", 8)) {
                if (value.startsWith("00", 16) && value.startsWith("00", 18)) {
                    // Fields are fixed-width hex: one byte each for pump index and direction, then
                    // two 8-character floats for flow and turn speed, so the value must be at
                    // least 40 characters long or substring throws.
                    int pumpIndex = Integer.parseInt(value.substring(20, 22), 16);
                    int direction = Integer.parseInt(value.substring(22, 24), 16);
                    float flowSpeed = Utils.hexToFloat(value.substring(24, 32));
                    float turnSpeed = Utils.hexToFloat(value.substring(32, 40));

                    mView.updatePumpFlowInfo(direction, flowSpeed, turnSpeed);
                }
            }
        }
    }

    /**
     * Written by calibration and read when its reply arrives; if a reply comes before any
     * calibration call, it is false.
     */
    boolean isEmpty;

    @Override
    public void calibration(int pumpIndex, boolean isEmpty, boolean start, float rotationSpeed, int runTime, int direction) {
        this.isEmpty = isEmpty;
        StringBuilder data = new StringBuilder();
        data.append(Utils.intToHex(pumpIndex));
        // These two appends form one byte, 00 for empty and 01 otherwise; the next two do the same
        // for start.
        data.append(0);
        data.append(isEmpty ? 0 : 1);
        data.append(0);
        data.append(start ? 1 : 0);
        data.append(Utils.floatToHex(rotationSpeed));

        // The run time is sent in milliseconds as eight hex characters: runTime 5 gives 5000, hex
        // 1388, padded to 00001388.
        String timeHex = Integer.toHexString(runTime * 1000);
        if (timeHex.length() < 8) {
            int additionZeroLength = 8 - timeHex.length();
            data.append(Utils.zeroFill(additionZeroLength));
        }
        data.append(timeHex);

        data.append(0);
        // direction is appended in decimal; a value of 10 or more lengthens the field past one
        // byte.
        data.append(direction);
        String fastCalibration = RequestParamUtil.getInstance().getSendData(false, "0e", "19", data.toString());
        RequestManager.getInstance().sendCommandToDevice(fastCalibration);
    }

    @Override
    public void volumeReal(int pumpIndex, float rotationSpeed, float volume, int runTime) {
        StringBuilder data = new StringBuilder();
        data.append(Utils.intToHex(pumpIndex));
        data.append(Utils.floatToHex(rotationSpeed));
        data.append(Utils.floatToHex(volume));

        // Same millisecond encoding as calibration, placed after the speed and volume floats.
        String timeHex = Integer.toHexString(runTime * 1000);
        if (timeHex.length() < 8) {
            int additionZeroLength = 8 - timeHex.length();
            data.append(Utils.zeroFill(additionZeroLength));
        }
        data.append(timeHex);

        String fastCalibration = RequestParamUtil.getInstance().getSendData(false, "0e", "1a", data.toString());
        RequestManager.getInstance().sendCommandToDevice(fastCalibration);
    }

    @Override
    public void changeFillOrRecycleMode(int fillOrRecycle) {
        // Prefixing 0 yields a two-character field only for values 0 to 9.
        String mode = "0" + fillOrRecycle;
        String fillMode = RequestParamUtil.getInstance().getSendData(true, "0e", "2c", mode);
        RequestManager.getInstance().sendCommandToDevice(fillMode);
    }

    @Override
    public void getPumpFlowInfo(int index) {
        // The payload is 01 followed by the pump index; the reply is parsed in the 32 branch of
        // handleData.
        String Info = RequestParamUtil.getInstance().getSendData(true, "0e", "32", "01" + Utils.intToHex(index));
        RequestManager.getInstance().sendCommandToDevice(Info);
    }


}
