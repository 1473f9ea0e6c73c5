/*
 * Selects the tube type for a pump channel and liquid number, and reads back the device's choice.
 * changeTube sends three single-digit bytes. handleData gets the device's JSON reply, checks that
 * its header matches this command and that both status bytes are zero, then hands the tube byte at
 * 24-26 to the view. A non-zero status code becomes a toast message from Utils instead.
 */
package com.sysato.labremote.ui.pump.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.pump.contract.TubeSelectContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class TubeSelectPresenter implements TubeSelectContract.Presenter {
    private TubeSelectContract.View mView;

    @Override
    public void attachView(TubeSelectContract.View view) {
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
                if (str.startsWith("005d000a", 8)) {
                    // The common status at 16-18 is checked first; only when it is "00" is the
                    // specific status at 18-20 looked at.
                    if (str.startsWith("00", 16)) {
                        if (str.startsWith("00", 18)) {
                            // channel and liquid bytes, parsed but not used
                            Integer.parseInt(str.substring(20, 22), 16);
                            Integer.parseInt(str.substring(22, 24), 16);
                            int tubeType = Integer.parseInt(str.substring(24, 26), 16);
                            mView.updateTube(tubeType);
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
    public void changeTube(int channel, int liquidNum, int tubeType) {
        // Each argument must be 0-9 to stay one byte; channel 1, liquid 0 and tube 3 give
        // "010003".
        String data = "0" + channel + "0" + liquidNum + "0" + tubeType;
        String path = RequestParamUtil.getInstance().getSendData(false, "0d", "0a", data);
        RequestManager.getInstance().sendCommandToDevice(path);
    }
}
