/*
 * Fetches tube usage data for each pump and shows it on a maintenance screen. getPumpUseData sends
 * command 1c with no payload. handleData decodes only that reply into TubeLifeModel entries, each
 * holding a pump index with life and used values as floats, and passes them to updateTubeState.
 * hideLoading follows every reply, so the view must be attached.
 */
package com.sysato.labremote.ui.np04.pump.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.model.TubeLifeModel;
import com.sysato.labremote.ui.np04.pump.contract.MaintainNP04Contract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MaintainNP04Presenter implements MaintainNP04Contract.Presenter {
    private MaintainNP04Contract.View mView;

    @Override
    public void attachView(MaintainNP04Contract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void getPumpUseData() {
        // The reply to this request is parsed in the 1c branch of handleData.
        String data = RequestParamUtil.getInstance().getSendData(true,"0e","1c",null);
        RequestManager.getInstance().sendCommandToDevice(data);
    }

    @Override
    public void handleData(String message) {
        ThingResultModel thingResultModel = GsonUtil.jsonToObject(message,ThingResultModel.class);
        if (thingResultModel != null && thingResultModel.getItems() != null && thingResultModel.getItems().getPumpSerialNumber() != null && thingResultModel.getItems().getPumpSerialNumber().getValue() != null) {
            String content = thingResultModel.getItems().getPumpSerialNumber().getValue();
            if (content.startsWith("005e001c", 8)) {
                if (content.startsWith("00", 16)) {
                    if(content.startsWith("00",18)){
                        // Entries begin right after the count byte at offset 20.
                        int nowIndex = 22;
                        // pump count byte is only validated; entries are read until the end
                        Integer.parseInt(content.substring(20,22),16);
                        List<TubeLifeModel> lifeModels = new ArrayList<>();
                        // Each entry is 18 hex chars: a one-byte index, then two 4-byte values
                        // decoded by hexToFloat as life and used. Reading stops only at the end of
                        // the string, so a partial trailing entry throws.
                        while (nowIndex < content.length()){
                            TubeLifeModel tubeLifeModel = new TubeLifeModel();
                            tubeLifeModel.setIndex(Integer.parseInt(content.substring(nowIndex,nowIndex + 2),16));
                            tubeLifeModel.setLife(Utils.hexToFloat(content.substring(nowIndex + 2,nowIndex + 10)));
                            tubeLifeModel.setUsed(Utils.hexToFloat(content.substring(nowIndex + 10,nowIndex + 18)));
                            nowIndex = nowIndex + 18;
                            lifeModels.add(tubeLifeModel);
                        }
                        mView.updateTubeState(lifeModels);
                    }else{
                        ToastUtil.show(Utils.getSpecialErrorExplain(content.substring(18,20)));
                    }
                } else {
                    ToastUtil.show(Utils.getCommonErrorExplain(content.substring(16,18)));
                }
            }
        }
        // Runs for every reply, matched or not.
        mView.hideLoading();
    }
}
