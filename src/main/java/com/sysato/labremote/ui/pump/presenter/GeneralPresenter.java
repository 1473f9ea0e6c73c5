/*
 * Requests one pump head's detail and turns the device's reply into a PumpInfoModel for the view.
 * getPumpDetail sends a query built from pumpIndex. The reply later reaches handleData as JSON
 * whose pumpSerialNumber value is a hex string, and fixed character positions in that string are
 * parsed into fields. Unlike PumpInfoPresenter, this class posts no timeout message and cancels
 * none.
 */
package com.sysato.labremote.ui.pump.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.PumpInfoModel;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.pump.contract.GeneralContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class GeneralPresenter implements GeneralContract.Presenter {

    /**
     * 泵头编号
     */
    public String pumpIndex;

    private GeneralContract.View mView;

    @Override
    public void attachView(GeneralContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
    @Override
    public void getPumpDetail() {
        //发送请求
        String send = RequestParamUtil.getInstance().getSendData(true, "0d", "04", pumpIndex);
        //发送出去
        RequestManager.getInstance().sendCommandToDevice(send);
    }

    @Override
    public void handleData(String mValue) {
        // If any level of the JSON is missing (model, items, pumpSerialNumber or its value), the
        // reply is ignored and nothing is shown.
        ThingResultModel model = GsonUtil.jsonToObject(mValue, ThingResultModel.class);
        if (model == null || model.getItems() == null || model.getItems().getPumpSerialNumber() == null || model.getItems().getPumpSerialNumber().getValue() == null) {
            return;
        }
        mValue = model.getItems().getPumpSerialNumber().getValue();
        // Only replies with "005d0004" at characters 8-15 are handled; any other reply falls
        // through silently. Characters 16-17 hold a common status and 18-19 a specific one, and
        // each is "00" on success.
        if (mValue.startsWith("005d0004", 8)) {
            //正常响应（注意index索引数等处理）
            if (mValue.startsWith("00", 16)) {
                if (mValue.startsWith("00", 18)) {
                    PumpInfoModel infoModel = new PumpInfoModel();
                    infoModel.setIndex(Integer.parseInt(mValue.substring(20, 22), 16));
                    infoModel.setType(Integer.parseInt(mValue.substring(22, 24), 16));
                    infoModel.setTube(Integer.parseInt(mValue.substring(24, 26), 16));
                    infoModel.setAngel(Utils.hexToFloat(mValue.substring(26, 34)));
                    infoModel.setSpeed(Utils.hexToFloat(mValue.substring(34, 42)));
                    infoModel.setDelay(Integer.parseInt(mValue.substring(42, 50), 16));
                    infoModel.setVolume(Utils.hexToFloat(mValue.substring(50, 58)));
                    infoModel.setTime(Integer.parseInt(mValue.substring(58, 66), 16));
                    infoModel.setMode(Integer.parseInt(mValue.substring(66, 68), 16));
                    // Mode 1 carries six more fields, reaching character 109, so a mode-1 reply
                    // must be at least 110 characters long or substring throws. Any other mode
                    // carries only a two-character manual value at 68-69.
                    if (Integer.parseInt(mValue.substring(66, 68), 16) == 1) {
                        infoModel.setCycleCount(Integer.parseInt(mValue.substring(68, 76), 16));
                        infoModel.setTargetNum(Integer.parseInt(mValue.substring(76, 84), 16));
                        infoModel.setAllNum(Integer.parseInt(mValue.substring(84, 92), 16));
                        infoModel.setVolume2(Utils.hexToFloat(mValue.substring(92, 100)));
                        infoModel.setIntervalMode(Integer.parseInt(mValue.substring(100, 102), 16));
                        infoModel.setIntervalTime(Integer.parseInt(mValue.substring(102, 110), 16));
                    } else {
                        infoModel.setManual(Integer.parseInt(mValue.substring(68, 70), 16));
                    }
                    mView.updatePumpInfo(infoModel);
                } else {
                    // The specific failure code from characters 18-19 is turned into text by Utils
                    // and shown as a toast.
                    ToastUtil.show(Utils.getSpecialErrorExplain(mValue.substring(18, 20)));
                }
            } else {
                ToastUtil.show(Utils.getCommonErrorExplain(mValue.substring(16, 18)));
            }

        }
    }
}
