/*
 * Sends a new tube life value for one channel with command "1d" under group "0e" and reports
 * success to the view when the device confirms it. changeLife converts the channel and the life
 * value to hex and sends them. handleData later parses the hex reply from the pumpSerialNumber
 * value of a ThingResultModel. A reply with header "005e001d" and two "00" status bytes calls
 * setSuccess(true), and a nonzero status byte shows an explained error toast.
 */
package com.sysato.labremote.ui.system.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.system.contract.TubeLifeContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class TubeLifeNP04Presenter implements TubeLifeContract.Presenter {
    private TubeLifeContract.View mView;

    @Override
    public void attachView(TubeLifeContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void handleData(String jsonForDevice) {
        ThingResultModel model = GsonUtil.jsonToObject(jsonForDevice, ThingResultModel.class);
        if (model != null && model.getItems() != null && model.getItems().getPumpSerialNumber() != null && model.getItems().getPumpSerialNumber().getValue() != null) {
            String data = model.getItems().getPumpSerialNumber().getValue();
            // Other headers are ignored, so unrelated replies arriving here have no effect.
            if (data.startsWith("005e001d", 8)) {
                if (data.startsWith("00", 16)) {
                    if (data.startsWith("00", 18)) {
                        int reset = Integer.parseInt(data.substring(20, 22), 16);
                        mView.setSuccess(true);
                    } else {
                        // Characters 18–19 are the command-specific error byte and 16–17 the
                        // common one; each is explained through its own Utils method.
                        ToastUtil.show(Utils.getSpecialErrorExplain(data.substring(18, 20)));
                    }
                } else {
                    ToastUtil.show(Utils.getCommonErrorExplain(data.substring(16, 18)));
                }
            }
        }
    }

    @Override
    public void changeLife(int channel, float life) {
        //设置管泵管寿命
        String temp_channel = Utils.intToHex(channel);
        // The payload is the channel's hex text followed by the life's hex text with no separator,
        // so its layout depends on the widths the Utils helpers return.
        String temp_life = Utils.floatToHex(life);

        String params = temp_channel + temp_life;
        // The reply to this write is matched in handleData by the header "005e001d".
        String data = RequestParamUtil.getInstance().getSendData(false, "0e", "1d", params);
        RequestManager.getInstance().sendCommandToDevice(data);
    }
}
