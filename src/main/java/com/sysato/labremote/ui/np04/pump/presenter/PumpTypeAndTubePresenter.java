/*
 * Sets a pump's pump type and tube type and shows the settings the device returns. changeType
 * sends command 18 with three one-byte fields. handleData decodes only that reply: a count byte
 * followed by two floats, which go to updateState. hideLoading runs at the end of every reply, and
 * error paths call it once before that as well.
 */
package com.sysato.labremote.ui.np04.pump.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.np04.pump.contract.PumpTypeAndTubeContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class PumpTypeAndTubePresenter implements PumpTypeAndTubeContract.Presenter{
    private PumpTypeAndTubeContract.View mView;
    private int direction;

    @Override
    public void attachView(PumpTypeAndTubeContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void changeType(int pumpIndex, int pumpType, int tubeType) {
        // Payload order is pump index, pump type, then tube type, one intToHex value each.
        String data = RequestParamUtil.getInstance().getSendData(false,"0e","18",Utils.intToHex(pumpIndex) + Utils.intToHex(pumpType) + Utils.intToHex(tubeType));
        RequestManager.getInstance().sendCommandToDevice(data);
    }

    @Override
    public void handleData(String message) {
        ThingResultModel thingResultModel = GsonUtil.jsonToObject(message,ThingResultModel.class);
        if (thingResultModel != null && thingResultModel.getItems() != null && thingResultModel.getItems().getPumpSerialNumber() != null && thingResultModel.getItems().getPumpSerialNumber().getValue() != null) {
            String content = thingResultModel.getItems().getPumpSerialNumber().getValue();
            if (content.startsWith("005e0018", 8)) {
                if (content.startsWith("00", 16)) {
                    if(content.startsWith("00",18)){
                        // Reply data layout: a count byte at 20, a 4-byte speed threshold float at
                        // 22 to 30, and a 4-byte speed decimal float at 30 to 38.
                        int nowIndex = 20;
                        int numbers = Integer.parseInt(content.substring(nowIndex,nowIndex + (2)),16);
                        nowIndex = nowIndex + 2;
                        float speedThreshold = Utils.hexToFloat(content.substring(nowIndex,nowIndex + 8));
                        nowIndex = nowIndex + 8;
                        float speedDecimal = Utils.hexToFloat(content.substring(nowIndex,nowIndex + 8));
                        // A reply shorter than 38 chars makes the substring calls above throw
                        // before the view is updated.
                        mView.updateState(numbers,speedThreshold,speedDecimal);
                    }else{
                        mView.hideLoading();
                        ToastUtil.show(Utils.getSpecialErrorExplain(content.substring(18,20)));
                    }
                } else {
                    mView.hideLoading();
                    ToastUtil.show(Utils.getCommonErrorExplain(content.substring(16,18)));
                }
            }
        }
        // Also runs after a successful update and after replies with other codes, so the loading
        // state clears either way.
        mView.hideLoading();
    }
}
