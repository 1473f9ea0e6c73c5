/*
 * Sends a factory-reset command to the device and reports the outcome. reset fires the request,
 * and handleData later receives the JSON reply. When the reply matches the reset command and both
 * status fields are "00", handleData calls resetSuccess. Otherwise it shows the status as a toast.
 */
package com.sysato.labremote.ui.system.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.system.contract.FactorySettingsResetContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class FactorySettingsResetPresenter implements FactorySettingsResetContract.Presenter {
    /**
     * Set and cleared by attachView and detachView; it is used only on success in handleData.
     */
    private FactorySettingsResetContract.View mView;

    @Override
    public void attachView(FactorySettingsResetContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void reset() {
        // Group "00", command "05", with "00" as the payload; the confirmation carries "00500005"
        // at offset 8.
        String data = RequestParamUtil.getInstance().getSendData(false, "00", "05", "00");
        RequestManager.getInstance().sendCommandToDevice(data);
    }

    @Override
    public void handleData(String s) {
        ThingResultModel thingResultModel = GsonUtil.jsonToObject(s, ThingResultModel.class);
        // Unparseable text is dropped without any feedback.
        if (thingResultModel == null) {
            return;
        }
        ThingResultModel.ItemsBean items = thingResultModel.getItems();
        if (items != null) {
            ThingResultModel.ItemsBean.PumpSerialNumberBean pumpSerialNumberBean = items.getPumpSerialNumber();
            if (pumpSerialNumberBean != null) {
                String data = pumpSerialNumberBean.getValue();
                if (data != null) {
                    if (data.startsWith("00500005", 8)) {
                        // The common status at 16..17 is checked before the special status at
                        // 18..19; the first non-"00" value is the one shown.
                        if (data.startsWith("00", 16)) {
                            if (data.startsWith("00", 18)) {
                                // A successful reset carries no payload, so no further fields are
                                // read.
                                mView.resetSuccess();
                            } else {
                                ToastUtil.show(Utils.getSpecialErrorExplain(data.substring(18, 20)));
                            }
                        } else {
                            ToastUtil.show(Utils.getCommonErrorExplain(data.substring(16, 18)));
                        }
                    }
                }
            }
        }
    }
}
