/*
 * Drives the pump list screen: it asks the device for the full list, starts or stops pumps,
 * switches the fill or recycle mode and queries pump state. Every reply arrives in handleData as
 * JSON holding a hex string, and characters 8-15 of that string pick the reply kind. getPumpData
 * and changeFillOrRecycleMode post a delayed Message on the view's Handler before sending, and
 * handleData removes it when a reply comes back. The list reply refills the static pumpHomeList,
 * which updatePumpState later reads, so a state query covers only the pumps from the last list
 * reply.
 */
package com.sysato.labremote.ui.pump.presenter;

import android.content.Intent;
import android.os.Message;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.PumpHomeListModel;
import com.sysato.labremote.model.PumpHomeListUpdateModel;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.pump.FillOrRecycleActivity;
import com.sysato.labremote.ui.pump.contract.PumpHomeContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PumpHomePresenter implements PumpHomeContract.Presenter {

    /**
     * 列表实时数据
     */
    public final static List<PumpHomeListModel> pumpHomeList = new ArrayList<>();
    /**
     * 计数器
     */
    public int retryCount = 1;
    /**
     * 泵列表部分参数
     */
    public static float rotationSpeedMax;
    private PumpHomeContract.View mView;

    @Override
    public void attachView(PumpHomeContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void getPumpData() {
        //发送请求
        String send = RequestParamUtil.getInstance().getSendData(true, "0d", "01", null);
        //制造一条消息
        Message msg = Message.obtain(mView.getHandler(), RequestParamUtil.getInstance().getMsgSerialNumber(), "01");//包装成消息,并可以把编号传送过去，
        //消息发送后，挂起，等待接受
        mView.getHandler().sendMessageDelayed(msg, 3000);
        //发送出去
        RequestManager.getInstance().sendCommandToDevice(send);
    }

    /**
     * 切换进出液方式
     */
    @Override
    public void changeFillOrRecycleMode(int mode) {
        // The mode is written as "0" plus its decimal digit, so it must be 0-9 to stay one byte.
        String send = RequestParamUtil.getInstance().getSendData(true, "0d", "22", "0" + mode);
        Message msg = Message.obtain(mView.getHandler(), RequestParamUtil.getInstance().getMsgSerialNumber(), "22");
        mView.getHandler().sendMessageDelayed(msg, 3000);
        RequestManager.getInstance().sendCommandToDevice(send);
    }

    @Override
    public void handleData(String mValue) {
        ThingResultModel model = GsonUtil.jsonToObject(mValue, ThingResultModel.class);
        if (model == null || model.getItems() == null || model.getItems().getPumpSerialNumber() == null || model.getItems().getPumpSerialNumber().getValue() == null) {
            return;
        }
        mValue = model.getItems().getPumpSerialNumber().getValue();
        // Cancels the pending 3000 ms message whose what equals the reply's first byte, read as
        // hex from characters 0-1. A message left in place reaches the view's Handler after the
        // delay.
        mView.getHandler().removeMessages(Integer.parseInt(mValue.substring(0, 2), 16));
        if (mValue.startsWith("005d0001", 8)) {
            retryCount = 1;
            //正常响应（注意index索引数等处理）
            if (mValue.startsWith("00", 16)) {
                if (mValue.startsWith("00", 18)) {
                    //开始业务操作
                    int index = Integer.parseInt(mValue.substring(20, 22), 16);
                    rotationSpeedMax = Utils.hexToFloat(mValue.substring(22, 30));
                    pumpHomeList.clear();
                    // The body starts at 32 and holds 34-character entries: index, sn, speed,
                    // ratio, state, mode, select and volume. A reply of length 100 gives two
                    // entries, at 32 and 66. Any length other than 32 plus a multiple of 34 makes
                    // substring throw on the last, partial entry.
                    for (int i = 32; i < mValue.length(); i += 34) {
                        PumpHomeListModel pumpModel = new PumpHomeListModel();
                        pumpModel.setIndex(Integer.parseInt(mValue.substring(i, i + 2), 16));
                        pumpModel.setSn(Integer.parseInt(mValue.substring(i + 2, i + 4), 16));
                        pumpModel.setSpeed(Utils.hexToFloat(mValue.substring(i + 4, i + 12)));
                        pumpModel.setRatio(Utils.hexToFloat(mValue.substring(i + 12, i + 20)));
                        pumpModel.setState(Integer.parseInt(mValue.substring(i + 20, i + 22), 16));
                        pumpModel.setMode(Integer.parseInt(mValue.substring(i + 22, i + 24), 16));
                        pumpModel.setSelect(Integer.parseInt(mValue.substring(i + 24, i + 26), 16));
                        pumpModel.setVolume(Utils.hexToFloat(mValue.substring(i + 26, i + 34)));
                        pumpHomeList.add(pumpModel);
                    }
                    mView.updatePumpHomeList(pumpHomeList);
                    // The byte at 20-21 picks the follow-up. A value of 1 opens
                    // FillOrRecycleActivity with uiState 1 and the list, 2 asks the device to
                    // switch to mode 0, and any other value does nothing more.
                    if (index == 1) {
                        //跳转进出液界面
                        Intent intent = new Intent(mView.getMyActivity(), FillOrRecycleActivity.class);
                        intent.putExtra("uiState", 1);
                        intent.putExtra("list", (Serializable) pumpHomeList);
                        mView.getMyActivity().startActivity(intent);
                    } else if (index == 2) {
                        changeFillOrRecycleMode(0);
                    }
                } else {
                    ToastUtil.show(Utils.getSpecialErrorExplain(mValue.substring(18, 20)));
                }
            } else {
                ToastUtil.show(Utils.getCommonErrorExplain(mValue.substring(16, 18)));
            }

        } else if (mValue.startsWith("005d0002", 8)) {
            if (mValue.startsWith("00", 16)) {
                if (mValue.startsWith("00", 18)) {
                    // A successful start or stop reply triggers a state query for every pump in
                    // pumpHomeList.
                    updatePumpState();
                } else {
                    ToastUtil.show(Utils.getSpecialErrorExplain(mValue.substring(18, 20)));
                }
            } else {
                ToastUtil.show(Utils.getCommonErrorExplain(mValue.substring(16, 18)));
            }
        } else if (mValue.startsWith("005d0026", 8)) {
            if (mValue.startsWith("00", 16)) {
                if (mValue.startsWith("00", 18)) {
                    List<PumpHomeListUpdateModel> updateList = new ArrayList<>();
                    // State entries begin at 22 and are 12 characters each: index, state and an
                    // 8-character volume. Characters 20-21 are skipped. For example, a reply of
                    // length 46 gives entries at 22 and 34.
                    for (int i = 22; i < mValue.length(); i += 12) {
                        PumpHomeListUpdateModel updateModel = new PumpHomeListUpdateModel();
                        updateModel.setIndex(Integer.parseInt(mValue.substring(i, i + 2), 16));
                        updateModel.setState(Integer.parseInt(mValue.substring(i + 2, i + 4), 16));
                        updateModel.setVolume(Utils.hexToFloat(mValue.substring(i + 4, i + 12)));
                        updateList.add(updateModel);
                    }
                    mView.updatePumpHomeStateList(updateList);
                } else {
                    ToastUtil.show(Utils.getSpecialErrorExplain(mValue.substring(18, 20)));
                }
            } else {
                ToastUtil.show(Utils.getCommonErrorExplain(mValue.substring(16, 18)));
            }
        } else if (mValue.startsWith("005d0022", 8)) {
            //正常响应（注意index索引数等处理）
            if (mValue.startsWith("00", 16)) {
                // On success nothing is updated; only a failure produces a toast.
                if (mValue.startsWith("00", 18)) {
                    //开始业务操作
                    Integer.parseInt(mValue.substring(20, 22), 16);
                } else {
                    ToastUtil.show(Utils.getSpecialErrorExplain(mValue.substring(18, 20)));
                }
            } else {
                ToastUtil.show(Utils.getCommonErrorExplain(mValue.substring(16, 18)));
            }
        }
    }

    /**
     * 选中非选中状态切换
     *
     * @param list 需要修改状态的泵列表
     */
    @Override
    public void switchPump(List<PumpHomeListModel> list, boolean run) {
        // The payload is the count, then 01 to start or 00 to stop, then each index, all
        // written with Utils.intToHex.
        StringBuilder value = new StringBuilder();
        value.append(Utils.intToHex(list.size()));
        if (run) {
            value.append("01");
        } else {
            value.append("00");
        }
        for (PumpHomeListModel model : list) {
            value.append(Utils.intToHex(model.getIndex()));
        }
        // Unlike getPumpData, no timeout message is posted, so this reply is not covered by the
        // 3000 ms delay.
        String send = RequestParamUtil.getInstance().getSendData(false, "0d", "02", value.toString());
        //发送出去
        RequestManager.getInstance().sendCommandToDevice(send);
    }

    /**
     * 更新泵状态
     */
    private void updatePumpState() {
        StringBuilder builder = new StringBuilder();
        // The payload is the count followed by each index from the shared list. An empty list
        // sends only the count.
        builder.append(Utils.intToHex(pumpHomeList.size()));
        for (PumpHomeListModel model : pumpHomeList) {
            builder.append(Utils.intToHex(model.getIndex()));
        }
        String send = RequestParamUtil.getInstance().getSendData(false, "0d", "26", builder.toString());
        RequestManager.getInstance().sendCommandToDevice(send);
    }
}
