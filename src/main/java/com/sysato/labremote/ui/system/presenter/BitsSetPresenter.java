/*
 * Sends a chosen option index under a caller-supplied command code in group "0d" and reads the
 * confirmed index back from the reply. handleData matches only the code most recently stored by
 * changeBit. Before any changeBit call, every reply is ignored.
 */
package com.sysato.labremote.ui.system.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.system.contract.BitsSetContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class BitsSetPresenter implements BitsSetContract.Presenter {
    private BitsSetContract.View mView;
    private String code;

    @Override
    public void attachView(BitsSetContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void handleData(String data) {
        ThingResultModel thingResultModel = GsonUtil.jsonToObject(data, ThingResultModel.class);
        if (thingResultModel == null
                || thingResultModel.getItems() == null
                || thingResultModel.getItems().getPumpSerialNumber() == null
                || thingResultModel.getItems().getPumpSerialNumber().getValue() == null) {
            return;
        }
        String value = thingResultModel.getItems().getPumpSerialNumber().getValue();
        // With code still null the prefix reads "005d00null", so nothing matches until changeBit
        // has run.
        if (value.startsWith("005d00" + code, 8)) {
            if (value.startsWith("00", 16)) {
                if (value.startsWith("00", 18)) {
                    // The confirmed index is the one byte at characters 20-21; for example, "02"
                    // gives 2.
                    int select = Integer.parseInt(value.substring(20, 22), 16);
                    mView.updateSelect(select);
                } else {
                    ToastUtil.show(Utils.getSpecialErrorExplain(value.substring(18, 20)));
                }
            } else {
                ToastUtil.show(Utils.getCommonErrorExplain(value.substring(16, 18)));
            }
        }


    }

    @Override
    public void changeBit(String code, int index) {
        this.code = code;
        // The index is written as "0" plus its decimal digits, which gives a single two-character
        // field only for 0 through 9.
        String cmd = RequestParamUtil.getInstance().getSendData(false, "0d", code, "0" + index);
        RequestManager.getInstance().sendCommandToDevice(cmd);
    }

}
