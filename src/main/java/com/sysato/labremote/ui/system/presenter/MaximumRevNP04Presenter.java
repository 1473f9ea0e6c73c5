/*
 * Sets a maximum speed value on the device through group "0e", command "28", and shows the value
 * the device reports back. changeMaximumRev encodes the float with Utils.floatToHex and sends it.
 * handleData parses the JSON reply and passes the eight-character float at 20..27 to updateMaxRev.
 */
package com.sysato.labremote.ui.system.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.system.contract.MaximumRevContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class MaximumRevNP04Presenter implements MaximumRevContract.Presenter {
    /**
     * Set by attachView and cleared by detachView; handleData calls it directly when a matching
     * reply arrives.
     */
    private MaximumRevContract.View mView;

    @Override
    public void attachView(MaximumRevContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }



    @Override
    public void changeMaximumRev(float rev) {
        // The float is sent as Utils.floatToHex output, and the reply is read back with
        // Utils.hexToFloat at the same width.
        String data = RequestParamUtil.getInstance().getSendData(false,"0e","28",Utils.floatToHex(rev));
        RequestManager.getInstance().sendCommandToDevice(data);
    }

    @Override
    public void handleData(String s) {
        ThingResultModel thingResultModel = GsonUtil.jsonToObject(s, ThingResultModel.class);
        // Unparseable replies are ignored.
        if (thingResultModel == null) {
            return;
        }
        ThingResultModel.ItemsBean items = thingResultModel.getItems();
        if (items != null) {
            ThingResultModel.ItemsBean.PumpSerialNumberBean pumpSerialNumberBean = items.getPumpSerialNumber();
            if (pumpSerialNumberBean != null) {
                String data = pumpSerialNumberBean.getValue();
                if (data != null) {
                    // Only replies whose command code at offset 8 is "005e0028" are handled; all
                    // others are ignored.
                    if (data.startsWith("005e0028", 8)) {
                        if (data.startsWith("00", 16)) {
                            if (data.startsWith("00", 18)) {
                                float maxRev = Utils.hexToFloat(data.substring(20, 28));
                                mView.updateMaxRev(maxRev);
                            } else {
                                // On a special-status error, the value at 20..27 is still passed
                                // to the view, and then the error text is shown.
                                float maxRev = Utils.hexToFloat(data.substring(20, 28));
                                mView.updateMaxRev(maxRev);
                                ToastUtil.show(Utils.getSpecialErrorExplain(data.substring(18, 20)));
                            }
                        } else {
                            // A common-status error shows only the error, and the view is not
                            // updated.
                            ToastUtil.show(Utils.getCommonErrorExplain(data.substring(16, 18)));
                        }
                    }
                }
            }
        }
    }
}
