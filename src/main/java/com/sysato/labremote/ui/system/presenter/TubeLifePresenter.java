/*
 * Writes a tube life value for one channel with command "14" under group "0d" and tells the view
 * when the device confirms it. changeLife encodes the channel and the float life as hex text and
 * sends them as one payload. handleData reads the reply from the pumpSerialNumber value of a
 * ThingResultModel. Success is reported only when the header at character 8 is "005d0014" and both
 * status bytes are "00"; otherwise an explained error is shown as a toast.
 */
package com.sysato.labremote.ui.system.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.system.contract.TubeLifeContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class TubeLifePresenter implements TubeLifeContract.Presenter {
    private TubeLifeContract.View mView;

    @Override
    public void attachView(TubeLifeContract.View view) {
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
            // Any reply with a different header is ignored here.
            if (data.startsWith("005d0014",8)) {
                if (data.startsWith("00",16)) {
                    if (data.startsWith("00",18)) {
                        int reset = Integer.parseInt(data.substring(20, 22), 16);
                        // setSuccess is called on mView without a null check, so the view must
                        // still be attached when the confirmation arrives.
                        mView.setSuccess(true);
                    }else{
                        ToastUtil.show(Utils.getSpecialErrorExplain(data.substring(18, 20)));
                    }
                }else{
                    ToastUtil.show(Utils.getCommonErrorExplain(data.substring(16, 18)));
                }
            }
        }

    }

    @Override
    public void changeLife(int channel,float life) {
        //设置管泵管寿命
        String temp_channel = Utils.intToHex(channel);
        // The life is sent as hex produced by Utils.floatToHex and appended directly after the
        // channel's hex.
        String temp_life = Utils.floatToHex(life);

        String params = temp_channel+temp_life;
        // The device answers this write with a reply whose header is "005d0014", which handleData
        // checks.
        String data = RequestParamUtil.getInstance().getSendData(false,"0d","14", params);
        RequestManager.getInstance().sendCommandToDevice(data);
    }
}
