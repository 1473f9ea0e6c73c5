/*
 * Reads the RS485 settings from the device with command "22" under group "0e" and shows them on
 * the attached view. getParams sends the request, and handleData later receives the hex reply from
 * the pumpSerialNumber value of a ThingResultModel. A reply with header "005e0022" and two "00"
 * status bytes is split into address, parity, data bits, stop bits and baud rate. The view is
 * updated with those values, and a nonzero status byte produces an error toast instead.
 */
package com.sysato.labremote.ui.system.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.system.contract.RS485Contract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class RS485NP04Presenter implements RS485Contract.Presenter {

    private RS485Contract.View mView;


    @Override
    public void attachView(RS485Contract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void handleData(String jsonForDevice) {
        // This runs before parsing, so every incoming message ends the loading indicator, even one
        // that is null, fails to parse or has a different header.
        mView.hideLoading();
        ThingResultModel model = GsonUtil.jsonToObject(jsonForDevice, ThingResultModel.class);
        if (model != null && model.getItems() != null && model.getItems().getPumpSerialNumber() != null && model.getItems().getPumpSerialNumber().getValue() != null) {
            String data = model.getItems().getPumpSerialNumber().getValue();
            // Replies whose header at character 8 is not "005e0022" are ignored after the loading
            // indicator is hidden.
            if (data.startsWith("005e0022", 8)) {
                if (data.startsWith("00", 16)) {
                    if (data.startsWith("00", 18)) {
                        // The first four fields are one byte each as two hex characters, e.g. "08"
                        // gives 8 data bits.
                        int address = Integer.parseInt(data.substring(20, 22), 16);
                        int parity = Integer.parseInt(data.substring(22, 24), 16);
                        int dataBits = Integer.parseInt(data.substring(24, 26), 16);
                        int stopBits = Integer.parseInt(data.substring(26, 28), 16);
                        // baudRate spans 8 hex characters (28–35), so the reply must be at least
                        // 36 long; values above 7fffffff do not fit parseInt.
                        int baudRate = Integer.parseInt(data.substring(28, 36), 16);

                        mView.updateParams(address, parity, dataBits, stopBits, baudRate);
                    } else {
                        // Characters 18–19 are the specific error byte; Utils turns it into a
                        // message for the toast.
                        ToastUtil.show(Utils.getSpecialErrorExplain(data.substring(18, 20)));
                    }
                } else {
                    ToastUtil.show(Utils.getCommonErrorExplain(data.substring(16, 18)));
                }
            }
        }
    }

    @Override
    public void getParams() {
        // The request carries no parameters; the view should be attached before the reply reaches
        // handleData.
        String data = RequestParamUtil.getInstance().getSendData(true, "0e", "22", null);
        RequestManager.getInstance().sendCommandToDevice(data);
    }

}
