/*
 * Fetches tube-life data for every known pump and passes it to the view. getPumpUseData builds a
 * request from PumpHomePresenter's shared pump list and sends it. handleData parses the JSON reply
 * into TubeLifeModel records, shows any status error as a toast, and always ends by hiding the
 * loading indicator.
 */
package com.sysato.labremote.ui.system.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.PumpHomeListModel;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.model.TubeLifeModel;
import com.sysato.labremote.ui.pump.presenter.PumpHomePresenter;
import com.sysato.labremote.ui.system.contract.MaintainContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MaintainPresenter implements MaintainContract.Presenter {
    /**
     * Set by attachView and cleared by detachView. Both exit paths of handleData call hideLoading
     * on it.
     */
    private MaintainContract.View mView;

    @Override
    public void attachView(MaintainContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }


    @Override
    public void getPumpUseData() {
        // The payload is the pump count followed by each pump's index, each converted by
        // Utils.intToHex, in the list's order.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(Utils.intToHex(PumpHomePresenter.pumpHomeList.size()));
        for (PumpHomeListModel pump : PumpHomePresenter.pumpHomeList) {
            stringBuilder.append(Utils.intToHex(pump.getIndex()));
        }
        // Group "0d", command "13", matched by "005d0013" in handleData.
        String data = RequestParamUtil.getInstance().getSendData(true, "0d", "13", stringBuilder.toString());
        RequestManager.getInstance().sendCommandToDevice(data);
    }

    @Override
    public void handleData(String s) {
        ThingResultModel thingResultModel = GsonUtil.jsonToObject(s, ThingResultModel.class);
        if (thingResultModel == null) {
            // Even a reply that cannot be parsed ends the loading state.
            mView.hideLoading();
            return;
        }
        ThingResultModel.ItemsBean items = thingResultModel.getItems();
        if (items != null) {
            ThingResultModel.ItemsBean.PumpSerialNumberBean pumpSerialNumberBean = items.getPumpSerialNumber();
            if (pumpSerialNumberBean != null) {
                String data = pumpSerialNumberBean.getValue();
                if (data != null) {
                    // Characters 8 to 15 hold the command code. 16..17 and 18..19 are the common
                    // and special status fields, and the payload starts after the count at 20..21.
                    if (data.startsWith("005d0013", 8)) {
                        if (data.startsWith("00", 16)) {
                            if (data.startsWith("00", 18)) {
                                int count = Integer.parseInt(data.substring(20, 22), 16);
                                List<TubeLifeModel> tubeLifeModels = new ArrayList<>();
                                // Each record is 18 characters: the index at i..i+1, the life
                                // value at i+2..i+9 and the used value at i+10..i+17. For example,
                                // the record starting at 22 ends at 39, and the next one starts at
                                // 40.
                                for (int i = 22; i < data.length(); i += 18) {
                                    TubeLifeModel tubeLifeModel = new TubeLifeModel();
                                    tubeLifeModel.setIndex(Integer.parseInt(data.substring(i, i + 2), 16));
                                    tubeLifeModel.setLife(Utils.hexToFloat(data.substring(i + 2, i + 10)));
                                    tubeLifeModel.setUsed(Utils.hexToFloat(data.substring(i + 10, i + 18)));
                                    tubeLifeModels.add(tubeLifeModel);
                                }
                                mView.updateTubeState(tubeLifeModels);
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

        // Reached for every parsed reply, including ones with other command codes.
        mView.hideLoading();
    }
}
