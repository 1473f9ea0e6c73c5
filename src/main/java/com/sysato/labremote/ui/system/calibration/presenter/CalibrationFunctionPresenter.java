/*
 * Builds hex command payloads for calibration runs, measured-volume entry and fill-or-recycle
 * mode, sends them through RequestManager, and decodes the JSON replies passed to handleData. A
 * reply is matched by a fixed prefix at character 8 of the pump serial-number value. Then the two
 * status bytes at characters 16 and 18 must both be "00" before the view is notified. calibration
 * and handleData share isEmpty, so the view receives the infinite flag of the last calibration
 * command when that command's reply arrives.
 */
package com.sysato.labremote.ui.system.calibration.presenter;

import com.sysato.labremote.R;
import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.system.calibration.contract.CalibrationFunctionContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class CalibrationFunctionPresenter implements CalibrationFunctionContract.Presenter {
    private CalibrationFunctionContract.View mView;

    @Override
    public void attachView(CalibrationFunctionContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    /**
     * Set by calibration and read by handleData on the matching reply. It stays false until
     * calibration has been called once.
     */
    boolean isEmpty;

    @Override
    public void handleData(String data) {
        ThingResultModel thingResultModel = GsonUtil.jsonToObject(data, ThingResultModel.class);
        // If the model, the items, the serial-number entry or its value is missing, the message is
        // dropped without touching the view.
        if (thingResultModel == null
                || thingResultModel.getItems() == null
                || thingResultModel.getItems().getPumpSerialNumber() == null
                || thingResultModel.getItems().getPumpSerialNumber().getValue() == null) {
            return;
        }
        String value = thingResultModel.getItems().getPumpSerialNumber().getValue();
        // startsWith with an offset returns false instead of throwing when value is shorter than
        // the prefix end, so short replies fall through every branch.
        if (value.startsWith("005d0012", 8)) {
            if (value.startsWith("00", 16) && value.startsWith("00", 18)) {
                mView.updateState(isEmpty);
            }
        } else if (value.startsWith("005d000e", 8)) {
            if (value.startsWith("00", 16) && value.startsWith("00", 18)) {
                mView.updateVolumeReal();
                ToastUtil.show(R.string.calibration_complete);
            }
        } else if (value.startsWith("005d0022", 8)) {
            if (value.startsWith("00", 16) && value.startsWith("00", 18)) {
                // The mode is the byte at offset 20.
                int mode = Integer.parseInt(value.substring(20, 22), 16);
                // Only mode 0 closes the screen; any other mode makes no view call.
                if (mode == 0){
                    mView.getMyActivity().finish();
                    mView.hideLoading();
                }
            }
        }
    }


    @Override
    public void calibration(int num, boolean isInfinite, boolean start, float speed, int time) {
        String content;
        isEmpty = isInfinite;
        StringBuilder sb = new StringBuilder();
        sb.append(Utils.intToHex(num));
        // Each flag becomes a two-character field by writing a literal 0 before it. Infinite gives
        // "00" and finite "01"; start gives "01" and stop "00".
        sb.append(0);
        sb.append(isInfinite ? 0 : 1);
        sb.append(0);
        sb.append(start ? 1 : 0);
        sb.append(Utils.floatToHex(speed));
        // Time is sent in thousandths as hex padded to eight characters. For example, time 5 gives
        // 5000, hex "1388", so zeroFill(4) is appended first. Above 2147483 the product overflows
        // to a negative int, whose toHexString is already eight characters, so no padding is
        // added.
        String s = Integer.toHexString(time * 1000);
        if (s.length() < 8) {
            sb.append(Utils.zeroFill(8 - s.length()));
        }
        sb.append(s);
        content = sb.toString();
        String cmd = RequestParamUtil.getInstance().getSendData(false, "0d", "12", content);
        RequestManager.getInstance().sendCommandToDevice(cmd);
    }

    @Override
    public void volumeReal(int num, float rotationSpeed, float volume, int time) {
        String content;
        StringBuilder sb = new StringBuilder();
        sb.append(Utils.intToHex(num));
        // The rotation speed float is written before the volume float. The time field after them
        // follows the same eight-character rule as in calibration.
        sb.append(Utils.floatToHex(rotationSpeed));
        sb.append(Utils.floatToHex(volume));
        String s = Integer.toHexString(time * 1000);
        if (s.length() < 8) {
            sb.append(Utils.zeroFill(8 - s.length()));
        }
        sb.append(s);
        content = sb.toString();
        String cmd = RequestParamUtil.getInstance().getSendData(false, "0d", "0e", content);
        RequestManager.getInstance().sendCommandToDevice(cmd);
    }

    @Override
    public void changeFillOrRecycleMode(int mode) {
        // The mode is sent as "0" followed by its decimal digits, which forms one two-character
        // field only for modes 0 through 9.
        String cmd = RequestParamUtil.getInstance().getSendData(true, "0d", "22", "0" + mode);
        RequestManager.getInstance().sendCommandToDevice(cmd);
    }
}
