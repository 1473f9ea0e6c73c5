/*
 * Sends a target frequency for one pump channel and confirms the device's reply.
 * changeTargetFrequency writes the channel through Utils.intToHex followed by the frequency as
 * eight hex digits, and sends it via RequestManager. handleData parses the returned JSON, checks
 * the reply header and the two status bytes, and on success shows a toast and tells the view.
 * Error codes are turned into toast text by Utils.
 */
package com.sysato.labremote.ui.pump.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.pump.contract.TargetFrequencyContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class TargetFrequencyPresenter implements TargetFrequencyContract.Presenter {
    private TargetFrequencyContract.View mView;

    @Override
    public void attachView(TargetFrequencyContract.View view) {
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
                // Replies whose header at 8-16 differs belong to other commands and are skipped.
                if (str.startsWith("005d0008", 8)) {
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
                        ToastUtil.show(Utils.getCommonErrorExplain(str.substring(16, 18)));
                    }
                }
            }
        }
    }

    @Override
    public void changeTargetFrequency(int channel, int frequency) {
        StringBuilder str = new StringBuilder();
        str.append(Utils.intToHex(channel));

        // The frequency is left-padded with zeros to eight hex digits: 1000 is "3e8", so five
        // zeros give "000003e8". A negative value already has eight digits and gets no padding.
        String frequencyHex = Integer.toHexString(frequency);
        if (frequencyHex.length() < 8) {
            for (int i = 0; i < 8 - frequencyHex.length(); i++) {
                str.append(0);
            }
        }
        str.append(frequencyHex);
        String path = RequestParamUtil.getInstance().getSendData(false, "0d",
                "08", str.toString());
        RequestManager.getInstance().sendCommandToDevice(path);
    }
}
