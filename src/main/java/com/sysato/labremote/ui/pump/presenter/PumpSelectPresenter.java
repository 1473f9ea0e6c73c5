/*
 * Toggles the select flag of pumps on the device and applies the confirmed flags to the view.
 * selectAll and cancelAll narrow the list to the pumps whose flag must change and pass them to
 * switchSelect, which sends one command. The reply reaches handleData, which hands the view one
 * update per index.
 */
package com.sysato.labremote.ui.pump.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.PumpHomeListModel;
import com.sysato.labremote.model.PumpSelectListUpdateModel;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.pump.contract.PumpSelectContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class PumpSelectPresenter implements PumpSelectContract.Presenter {

    private PumpSelectContract.View mView;

    @Override
    public void attachView(PumpSelectContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void handleData(String mValue) {
        ThingResultModel model = GsonUtil.jsonToObject(mValue, ThingResultModel.class);
        // hideLoading runs after this block on every call, even when the JSON is incomplete or the
        // reply is of another kind.
        if (model != null && model.getItems() != null && model.getItems().getPumpSerialNumber() != null && model.getItems().getPumpSerialNumber().getValue() != null) {
            mValue = model.getItems().getPumpSerialNumber().getValue();
            if (mValue.startsWith("005d0003", 8)) {
                //正常响应（注意index索引数等处理）
                if (mValue.startsWith("00", 16)) {
                    if (mValue.startsWith("00", 18)) {
                        List<PumpSelectListUpdateModel> updateList = new ArrayList<>();
                        // Indices start at 24, two characters each, and every entry gets the same
                        // select flag, read from 22-23. For example, "01" at 22 followed by "0305"
                        // yields indices 3 and 5, both with select 1.
                        for (int i = 24; i < mValue.length(); i += 2) {
                            PumpSelectListUpdateModel updateModel = new PumpSelectListUpdateModel();
                            updateModel.setSelect(Integer.parseInt(mValue.substring(22, 24), 16));
                            updateModel.setIndex(Integer.parseInt(mValue.substring(i, i + 2), 16));
                            updateList.add(updateModel);
                        }
                        mView.updatePumpSelectList(updateList);
                    } else {
                        ToastUtil.show(Utils.getSpecialErrorExplain(mValue.substring(18, 20)));
                    }
                } else {
                    ToastUtil.show(Utils.getCommonErrorExplain(mValue.substring(16, 18)));
                }
            }
        }
        mView.hideLoading();
    }

    /**
     * 选中非选中状态切换
     *
     * @param list 需要修改状态的泵列表
     */
    @Override
    public void switchSelect(List<PumpHomeListModel> list) {
        StringBuilder value = new StringBuilder();
        value.append(Utils.intToHex(list.size()));
        value.append("0");
        // Only the first pump's flag decides the direction, so every pump in the list must share
        // one flag. A first flag of 1 sends "00"; any other value sends "01". An empty list makes
        // get(0) throw.
        if (list.get(0).getSelect() == 1) {
            value.append("0");
        } else {
            value.append("1");
        }
        for (PumpHomeListModel model : list) {
            value.append(Utils.intToHex(model.getIndex()));
        }
        String send = RequestParamUtil.getInstance().getSendData(false, "0d", "03", value.toString());
        //发送出去
        RequestManager.getInstance().sendCommandToDevice(send);
    }

    @Override
    public void selectAll(List<PumpHomeListModel> list) {
        List<PumpHomeListModel> selectList = new ArrayList<>();
        for (PumpHomeListModel originModel : list){
            if (originModel.getSelect() == 0) {
                selectList.add(originModel);
            }
        }
        // Only pumps currently at 0 are sent, and nothing is sent when there are none, so
        // switchSelect never receives an empty list from here.
        if (selectList.size() > 0) {
            switchSelect(selectList);
        }
    }

    @Override
    public void cancelAll(List<PumpHomeListModel> list) {
        List<PumpHomeListModel> selectList = new ArrayList<>();
        for (PumpHomeListModel originModel : list){
            if (originModel.getSelect() == 1) {
                selectList.add(originModel);
            }
        }
        // Mirrors selectAll: only pumps at 1 are sent, turning them to 0.
        if (selectList.size() > 0) {
            switchSelect(selectList);
        }
    }
}
