/*
 * Sends a caller-built parameter string as a device command and reads the matching reply from the
 * pump serial number item of a thing result. Replies are picked out by an eight-character marker
 * at offset 8. Two status pairs then decide between success, which calls setSuccess, and a toast
 * explaining the error code.
 */
package com.sysato.labremote.ui.pump.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.pump.contract.ApplyToOthersContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class ApplyToOthersPresenter implements ApplyToOthersContract.Presenter {

    private ApplyToOthersContract.View mView;

    @Override
    public void attachView(ApplyToOthersContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }


    @Override
    public void applyToOthers(String params) {
        // The caller's string goes in as the payload unchanged; this presenter adds nothing to it.
        String param = RequestParamUtil.getInstance().getSendData(false, "0d", "24", params);
        RequestManager.getInstance().sendCommandToDevice(param);
    }

    @Override
    public void handleData(String json) {
        ThingResultModel object = GsonUtil.jsonToObject(json, ThingResultModel.class);
        // A reply missing any level of this chain is dropped without touching the view.
        if (object != null && object.getItems() != null && object.getItems().getPumpSerialNumber() != null && object.getItems().getPumpSerialNumber().getValue() != null) {
            String data = object.getItems().getPumpSerialNumber().getValue();
            if (data.startsWith("005d0024", 8)) {
                // Characters 16–17 are a general status and 18–19 a command status. "00" in both
                // means success; otherwise the first non-zero pair is the error code shown.
                if (data.startsWith("00", 16)) {
                    if (data.startsWith("00", 18)) {
                        mView.setSuccess();
                    } else {
                        String code = data.substring(18, 20);
                        ToastUtil.show(Utils.getSpecialErrorExplain(code));
                    }
                } else {
                    String code = data.substring(16, 18);
                    ToastUtil.show(Utils.getCommonErrorExplain(code));
                }
                // Runs only for the reply to this command.
                mView.hideLoading();
            }
        }
    }
}
