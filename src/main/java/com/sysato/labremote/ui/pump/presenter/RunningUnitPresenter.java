/*
 * Reads and sets a pump's running unit. changeUnit sends an index byte and a unit byte to the
 * device. handleData later receives the device's JSON reply, matches its header and status bytes,
 * and passes the unit byte to the view through updateMode. A common status error at 16-18 or a
 * specific one at 18-20 is shown as a toast built from that code, and the view is left unchanged.
 */
package com.sysato.labremote.ui.pump.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.pump.contract.RunningUnitContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class RunningUnitPresenter implements RunningUnitContract.Presenter {
    private RunningUnitContract.View mView;

    @Override
    public void attachView(RunningUnitContract.View view) {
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
                // The header at 8-16 ties the reply to this command; replies for other commands
                // are ignored.
                if (str.startsWith("005d000f", 8)) {
                    if (str.startsWith("00", 16)) {
                        if (str.startsWith("00", 18)) {
                            // The first payload byte, at 20-22, is the unit itself, with no
                            // channel byte before it; "0a" parses to 10.
                            int unit = Integer.parseInt(str.substring(20, 22), 16);
                            mView.updateMode(unit);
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
    public void changeUnit(int index, int unit) {
        // index and unit must be 0-9 to stay one byte each; index 3, unit 1 gives "0301".
        String data = "0" + index + "0" + unit;
        String path = RequestParamUtil.getInstance().getSendData(true, "0d",
                "0f", data);
        RequestManager.getInstance().sendCommandToDevice(path);
    }
}
