/*
 * Sends a selection number and a float volume as a device command and turns the matching reply
 * into three values for the view. Replies are read from the pump serial number item, filtered by
 * an eight-character marker at offset 8 and checked through two status pairs before the payload is
 * parsed. Errors become toasts, and this presenter never hides the loading state itself.
 */
package com.sysato.labremote.ui.pump.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.pump.contract.CalibrationFastContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class CalibrationFastPresenter implements CalibrationFastContract.Presenter {

    private CalibrationFastContract.View mView;

    @Override
    public void attachView(CalibrationFastContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }



    @Override
    public void handleData(String json) {
        ThingResultModel object = GsonUtil.jsonToObject(json, ThingResultModel.class);
        if (object != null && object.getItems() != null && object.getItems().getPumpSerialNumber() != null && object.getItems().getPumpSerialNumber().getValue() != null) {
            String data = object.getItems().getPumpSerialNumber().getValue();
            if (data.startsWith("005d0025", 8)) {
                if (data.startsWith("00", 16)) {
                    if (data.startsWith("00", 18)) {
                        // Payload after the status pairs: the selection is in characters 20–21,
                        // followed by two floats of eight hex characters each, 22–29 and 30–37,
                        // decoded by hexToFloat.
                        int select = Integer.parseInt(data.substring(20, 22), 16);
                        float before = Utils.hexToFloat(data.substring(22, 30));
                        float after = Utils.hexToFloat(data.substring(30, 38));
                        mView.updateInfo(select, before, after);
                        ToastUtil.show("快速校准成功");
                    } else {
                        String code = data.substring(18, 20);
                        ToastUtil.show(Utils.getSpecialErrorExplain(code));
                    }
                } else {
                    String code = data.substring(16, 18);
                    ToastUtil.show(Utils.getCommonErrorExplain(code));
                }
            }
        }
    }

    @Override
    public void sendVolume(int select, float volume) {
        String data = Utils.floatToHex(volume);
        // Select is appended after a single "0", so select 2 with volume v gives "02" followed by
        // floatToHex(v).
        String params = RequestParamUtil.getInstance().getSendData(false, "0d", "25", "0" + select + data);
        RequestManager.getInstance().sendCommandToDevice(params);
    }
}
