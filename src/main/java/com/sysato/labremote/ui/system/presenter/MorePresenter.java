/*
 * Turns a voice setting on or off and reads its state, using group "0d". switchVoice sends command
 * "20" and getSwitchState sends command "0b". handleData parses the JSON reply and routes it by
 * command code. Both replies pass the state byte at 20..21 to updateVoiceState, and the set reply
 * also shows a success toast.
 */
package com.sysato.labremote.ui.system.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.system.contract.MoreContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class MorePresenter implements MoreContract.Presenter {
    /**
     * Set by attachView and cleared by detachView; handleData calls it on both success paths.
     */
    private MoreContract.View mView;

    @Override
    public void attachView(MoreContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void switchVoice(int state) {
        // "0" + state forms the two-character state field; this holds only for states 0 to 9, for
        // example 0 becomes "00".
        String data = RequestParamUtil.getInstance().getSendData(false,"0d","20","0"+state);
        RequestManager.getInstance().sendCommandToDevice(data);
    }

    @Override
    public void getSwitchState() {
        // The query has no payload, so null is passed.
        String data = RequestParamUtil.getInstance().getSendData(true,"0d","0b",null);
        RequestManager.getInstance().sendCommandToDevice(data);
    }

    @Override
    public void handleData(String s) {
        ThingResultModel thingResultModel = GsonUtil.jsonToObject(s, ThingResultModel.class);
        // Text that does not parse is ignored.
        if (thingResultModel == null) {
            return;
        }
        ThingResultModel.ItemsBean items = thingResultModel.getItems();
        if (items != null) {
            ThingResultModel.ItemsBean.PumpSerialNumberBean pumpSerialNumberBean = items.getPumpSerialNumber();
            if (pumpSerialNumberBean != null) {
                String data = pumpSerialNumberBean.getValue();
                if (data != null) {
                    // Command "20" is the set reply. Its common status at 16..17 is checked before
                    // its special status at 18..19.
                    if (data.startsWith("005d0020",8)) {
                        if (data.startsWith("00",16)) {
                            if (data.startsWith("00",18)) {
                                // The state comes from the device's reply, so the view shows what
                                // the device actually applied.
                                int state = Integer.parseInt(data.substring(20,22),16);
                                mView.updateVoiceState(state);
                                ToastUtil.show("设置成功");
                            }else {
                                ToastUtil.show(Utils.getSpecialErrorExplain(data.substring(18,20)));
                            }
                        }else {
                            ToastUtil.show(Utils.getCommonErrorExplain(data.substring(16,18)));
                        }
                    }else if (data.startsWith("005d000b",8)) {
                        if (data.startsWith("00",16)) {
                            if (data.startsWith("00",18)) {
                                int state = Integer.parseInt(data.substring(20,22),16);
                                mView.updateVoiceState(state);
                            }else {
                                ToastUtil.show(Utils.getSpecialErrorExplain(data.substring(18,20)));
                            }
                        }else {
                            ToastUtil.show(Utils.getCommonErrorExplain(data.substring(16,18)));
                        }
                    }
                }
            }
        }

    }
}
