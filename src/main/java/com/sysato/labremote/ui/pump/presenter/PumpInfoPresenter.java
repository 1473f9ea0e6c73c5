/*
 * Shows one pump head's stored detail and clears it on request. getPumpDetail and clear each queue
 * a 3000 ms Message on the view's Handler, then send a command built from pumpIndex or the given
 * index. handleData cancels that message using the reply's first byte and then parses the reply. A
 * successful clear reply calls getPumpDetail again, so the view is refreshed with the cleared
 * values once the device confirms.
 */
package com.sysato.labremote.ui.pump.presenter;

import android.os.Message;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.PumpInfoModel;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.pump.contract.PumpInfoContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class PumpInfoPresenter implements PumpInfoContract.Presenter {

    /**
     * 泵头编号
     */
    public String pumpIndex;

    private PumpInfoContract.View mView;

    @Override
    public void attachView(PumpInfoContract.View view) {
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
        //制造一条消息
        Message msg = Message.obtain(mView.getHandler(), RequestParamUtil.getInstance().getMsgSerialNumber(), "04");//包装成消息,并可以把编号传送过去，
        //消息发送后，挂起，等待接受
        mView.getHandler().sendMessageDelayed(msg, 3000);

        //发送出去
        RequestManager.getInstance().sendCommandToDevice(send);
    }

    @Override
    public void clear(int index) {
        StringBuilder builder = new StringBuilder();
        // The index is written as "0" plus its decimal digits, so it must be 0-9 to fill one byte;
        // index 3 sends "03".
        builder.append("0");
        builder.append(index);

        //发送请求
        String send = RequestParamUtil.getInstance().getSendData(false, "0d", "05", builder.toString());
        //制造一条消息
        Message msg = Message.obtain(mView.getHandler(), RequestParamUtil.getInstance().getMsgSerialNumber(), "05");//包装成消息,并可以把编号传送过去，
        //消息发送后，挂起，等待接受
        mView.getHandler().sendMessageDelayed(msg, 3000);

        //发送出去
        RequestManager.getInstance().sendCommandToDevice(send);
    }

    @Override
    public void handleData(String mValue) {
        ThingResultModel model = GsonUtil.jsonToObject(mValue, ThingResultModel.class);
        if (model == null || model.getItems() == null || model.getItems().getPumpSerialNumber() == null || model.getItems().getPumpSerialNumber().getValue() == null) {
            return;
        }
        mValue = model.getItems().getPumpSerialNumber().getValue();
        // Removes this reply's timeout. A reply whose first byte matches no queued message leaves
        // the timeout running.
        mView.getHandler().removeMessages(Integer.parseInt(mValue.substring(0, 2), 16));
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
                    // Integer fields of 8 hex characters go through Integer.parseInt, which throws
                    // NumberFormatException for values of 80000000 and above.
                    infoModel.setDelay(Integer.parseInt(mValue.substring(42, 50), 16));
                    infoModel.setVolume(Utils.hexToFloat(mValue.substring(50, 58)));
                    infoModel.setTime(Integer.parseInt(mValue.substring(58, 66), 16));
                    infoModel.setMode(Integer.parseInt(mValue.substring(66, 68), 16));
                    // Mode 1 adds cycle count, target, total, second volume, interval mode and
                    // interval time, reaching character 109, so such a reply needs at least 110
                    // characters. Other modes carry only the manual byte at 68-69.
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
                    ToastUtil.show(Utils.getSpecialErrorExplain(mValue.substring(18, 20)));
                }
            } else {
                ToastUtil.show(Utils.getCommonErrorExplain(mValue.substring(16, 18)));
            }

        } else if (mValue.startsWith("005d0005", 8)) {
            if (mValue.startsWith("00", 16)) {
                if (mValue.startsWith("00", 18)) {
                    Integer.parseInt(mValue.substring(20, 22), 16);
                    ToastUtil.show("清除成功");
                    // Re-requests the detail so the view shows the values after the clear; this
                    // call posts a fresh timeout message.
                    getPumpDetail();
                } else {
                    ToastUtil.show(Utils.getSpecialErrorExplain(mValue.substring(18, 20)));
                }
            } else {
                ToastUtil.show(Utils.getCommonErrorExplain(mValue.substring(16, 18)));
            }
        }
    }
}
