/*
 * Reads the RS485 settings from the device with command "19" under group "0d" and passes them to
 * the attached view. getParams sends the request. handleData decodes the hex reply found in the
 * pumpSerialNumber value of a ThingResultModel once the header at character 8 reads "005d0019".
 * When both status bytes are "00", five numbers are parsed and given to updateParams. When a
 * status byte is nonzero, its explanation is shown as a toast.
 */
package com.sysato.labremote.ui.system.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.system.contract.RS485Contract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class RS485Presenter implements RS485Contract.Presenter {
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
        // The loading indicator is hidden for any incoming message, before checking whether it
        // parses or matches this command.
        mView.hideLoading();
        ThingResultModel model = GsonUtil.jsonToObject(jsonForDevice, ThingResultModel.class);
        if (model != null && model.getItems() != null && model.getItems().getPumpSerialNumber() != null && model.getItems().getPumpSerialNumber().getValue() != null) {
            String data = model.getItems().getPumpSerialNumber().getValue();
            // Characters 16–17 hold a common status byte and 18–19 a specific one, and each must
            // be "00" for the values to be read.
            if (data.startsWith("005d0019",8)) {
                if (data.startsWith("00",16)) {
                    if (data.startsWith("00",18)) {
                        // address, parity, dataBits and stopBits are one byte each, in this order.
                        int address = Integer.parseInt(data.substring(20, 22), 16);
                        int parity = Integer.parseInt(data.substring(22, 24), 16);
                        int dataBits = Integer.parseInt(data.substring(24, 26), 16);
                        int stopBits = Integer.parseInt(data.substring(26, 28), 16);
                        // Four bytes for baudRate: e.g. "00000001" gives 1; the reply needs 36
                        // characters.
                        int baudRate = Integer.parseInt(data.substring(28, 36), 16);

                        mView.updateParams(address, parity, dataBits, stopBits, baudRate);
                    }else{
                        ToastUtil.show(Utils.getSpecialErrorExplain(data.substring(18, 20)));
                    }
                }else{
                    // A nonzero common status byte is explained by Utils and shown as a toast, and
                    // the specific byte is not examined.
                    ToastUtil.show(Utils.getCommonErrorExplain(data.substring(16, 18)));
                }
            }
        }
    }

    @Override
    public void getParams() {
        // Only a read is sent here, with no parameters; the answer comes back asynchronously
        // through handleData.
        String data = RequestParamUtil.getInstance().getSendData(true, "0d", "19", null);
        RequestManager.getInstance().sendCommandToDevice(data);
    }

}
