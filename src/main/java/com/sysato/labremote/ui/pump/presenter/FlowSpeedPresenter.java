/*
 * Sends a float speed for a pump index as a device command and reports the speed the device echoes
 * back. Replies come from the pump serial number item and are filtered by the eight characters at
 * offset 8. They must pass two status pairs before the payload is read, and error pairs become
 * toasts.
 */
package com.sysato.labremote.ui.pump.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.pump.contract.FlowSpeedContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class FlowSpeedPresenter implements FlowSpeedContract.Presenter {

    private FlowSpeedContract.View mView;

    @Override
    public void attachView(FlowSpeedContract.View view) {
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
            if (data.startsWith("005d000c", 8)) {
                if (data.startsWith("00", 16)) {
                    if (data.startsWith("00", 18)) {
                        // Characters 20–21 are skipped; the speed is the eight hex characters
                        // 22–29 decoded by hexToFloat.
                        float speed = Utils.hexToFloat(data.substring(22, 30));
                        Utils.hexToFloat(data.substring(30, 38));
                        mView.updateFlowSpeed(speed);
                        // The success toast follows the view update, so the view already shows the
                        // new speed when it appears.
                        ToastUtil.show("设置成功");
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
    public void changeFlowSpeed(int index, float speed) {
        // Index is prefixed with one "0", so index 1 with speed s yields "01" followed by
        // floatToHex(s).
        String data = "0" + index + Utils.floatToHex(speed);
        String params = RequestParamUtil.getInstance().getSendData(false, "0d", "0c", data);
        RequestManager.getInstance().sendCommandToDevice(params);
    }


}
