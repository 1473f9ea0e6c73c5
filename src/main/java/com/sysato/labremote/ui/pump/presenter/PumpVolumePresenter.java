/*
 * Sends a pump volume setting to the device and interprets the device's reply to it. changeVolume
 * builds a payload of a channel byte followed by the volume as a hex float, wraps it through
 * RequestParamUtil and hands it to RequestManager. The reply arrives later as JSON in handleData,
 * which reads the hex string in the pump serial number item. A view must be attached with
 * attachView before a successful reply is handled, because the success path calls it; detachView
 * clears it.
 */
package com.sysato.labremote.ui.pump.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.pump.contract.PumpVolumeContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class PumpVolumePresenter implements PumpVolumeContract.Presenter {
    private PumpVolumeContract.View mView;
    @Override
    public void attachView(PumpVolumeContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void handleData(String value) {
        ThingResultModel thingResultModel = GsonUtil.jsonToObject(value, ThingResultModel.class);
        if (thingResultModel != null) {
            if (thingResultModel.getItems() != null
                    && thingResultModel.getItems().getPumpSerialNumber() != null
                    && thingResultModel.getItems().getPumpSerialNumber().getValue() != null) {
                String str = thingResultModel.getItems().getPumpSerialNumber().getValue();
                // Characters 8-16 hold the reply header; a reply with any other header belongs to
                // another command and is dropped without a message.
                if (str.startsWith("005d0007", 8)) {
                    // Two status bytes follow: 16-18 is a common status and 18-20 a specific one,
                    // and both must be "00" for the success path.
                    if (str.startsWith("00", 16)) {
                        if (str.startsWith("00", 18)) {
                            // channel byte, parsed but not used
                            Integer.parseInt(str.substring(20, 22), 16);
                            ToastUtil.show("设置成功");
                            mView.setSuccess();
                        } else {
                            ToastUtil.show(Utils.getSpecialErrorExplain(str.substring(18, 20)));
                        }
                    } else {
                        ToastUtil.show(Utils.getCommonErrorExplain(str.substring(16,18)));
                    }
                }
            }
        }
    }

    @Override
    public void changeVolume(int channel, float volume) {
        String hexVolme = Utils.floatToHex(volume);
        // channel must be 0-9 for "0" + channel to stay one byte; channel 2 gives "02" followed by
        // the volume's hex digits.
        String path = RequestParamUtil.getInstance().getSendData(false, "0d", "07", "0" + channel + hexVolme);
        RequestManager.getInstance().sendCommandToDevice(path);
    }
}
