/*
 * Reads and writes an output-type setting over the "0d" command group, using code "17" to read it
 * and code "18" to write it. Replies come back as hex text in the pumpSerialNumber value of a
 * ThingResultModel. handleData matches the reply header at character 8, checks two status bytes
 * and either updates the attached view or shows an error toast. changeType stores the chosen index
 * so that the matching success reply can mark that entry as selected. A newer call before the
 * reply arrives replaces the stored index.
 */
package com.sysato.labremote.ui.system.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.system.contract.OutputTypeSelectContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class OutputTypeSelectPresenter implements OutputTypeSelectContract.Presenter {
    private OutputTypeSelectContract.View mView;
    /**
     * Set by changeType and read only when a "005d0018" reply reports success.
     */
    private int position;

    @Override
    public void attachView(OutputTypeSelectContract.View view) {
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
            // Only two headers are handled here, and any other reply is ignored. Characters 16–17
            // are a common status byte and 18–19 a specific one; "00" in both means success.
            if (data.startsWith("005d0018", 8)) {
                if (data.startsWith("00", 16)) {
                    if (data.startsWith("00", 18)) {
                        mView.updateSelect(position);
                    } else {
                        ToastUtil.show(Utils.getSpecialErrorExplain(data.substring(18, 20)));
                    }
                } else {
                    ToastUtil.show(Utils.getCommonErrorExplain(data.substring(16, 18)));
                }
            } else if (data.startsWith("005d0017", 8)) {
                if (data.startsWith("00", 16)) {
                    if (data.startsWith("00", 18)) {
                        // Channel, pin and index are one hex byte each at characters 20–25, e.g.
                        // "02" gives 2; a reply shorter than 26 characters makes substring throw.
                        int channel = Integer.parseInt(data.substring(20, 22), 16);
                        int pin = Integer.parseInt(data.substring(22, 24), 16);
                        int index = Integer.parseInt(data.substring(24, 26), 16);
                        mView.updateSelect(channel, pin, index);
                    } else {
                        ToastUtil.show(Utils.getSpecialErrorExplain(data.substring(18, 20)));
                    }
                } else {
                    ToastUtil.show(Utils.getCommonErrorExplain(data.substring(16, 18)));
                }
            }
        }
    }

    @Override
    public void changeType(int index, int type) {
        this.position = index;
        // Params are two bytes made by prefixing "0" to the decimal value of each argument, e.g.
        // type 2 and index 0 give "0200".
        String params =  "0"+type+"0"+index;
        String data = RequestParamUtil.getInstance().getSendData(false, "0d", "18",params);
        RequestManager.getInstance().sendCommandToDevice(data);
    }

    @Override
    public void getParams() {
        // The current setting is returned later through handleData with header "005d0017".
        String data = RequestParamUtil.getInstance().getSendData(true, "0d", "17", null);
        RequestManager.getInstance().sendCommandToDevice(data);
    }
}
