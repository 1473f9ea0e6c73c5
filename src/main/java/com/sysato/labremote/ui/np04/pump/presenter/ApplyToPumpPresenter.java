/*
 * Requests the list of pumps from the device and turns the hex reply into ApplyToPumpModel entries
 * for the view. getPumpList sends command 10 with no payload, and handleData parses only replies
 * carrying that code. It decodes the same layout as the other-pumps screen but keeps every pump.
 * handleData never calls hideLoading and does nothing for replies with other codes.
 */
package com.sysato.labremote.ui.np04.pump.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ApplyToPumpModel;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.np04.pump.contract.ApplyToPumpContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ApplyToPumpPresenter implements ApplyToPumpContract.Presenter {
    private ApplyToPumpContract.View mView;

    @Override
    public void attachView(ApplyToPumpContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void getPumpList() {
        String data = RequestParamUtil.getInstance().getSendData(true,"0e","10",null);
        RequestManager.getInstance().sendCommandToDevice(data);
    }

    @Override
    public void handleData(String message) {
        ThingResultModel thingResultModel = GsonUtil.jsonToObject(message,ThingResultModel.class);
        // Any missing level of the JSON reply skips all parsing, so the view gets no callback.
        if (thingResultModel != null && thingResultModel.getItems() != null && thingResultModel.getItems().getPumpSerialNumber() != null && thingResultModel.getItems().getPumpSerialNumber().getValue() != null) {
            String content = thingResultModel.getItems().getPumpSerialNumber().getValue();
            if (content.startsWith("005e0010", 8)) {
                if (content.startsWith("00", 16)) {
                    if(content.startsWith("00",18)){
                        List<ApplyToPumpModel> applyToPumpModels = new ArrayList<>();
                        // Entry count byte at offset 20; entries start at 22.
                        int pumpNum = Integer.parseInt(content.substring(20,22),16);
                        int nowIndex = 22;
                        for(int i = 0; i < pumpNum; i++){
                            ApplyToPumpModel applyToPumpModel = new ApplyToPumpModel();
                            applyToPumpModel.setPumpIndex(Integer.parseInt(content.substring(nowIndex,nowIndex + 2),16));
                            applyToPumpModel.setBindAlready(Integer.parseInt(content.substring(nowIndex + 2,nowIndex + 4),16));
                            nowIndex = nowIndex + 4;
                            // A bound flag of 1 adds project type and index bytes. For example,
                            // "0301" followed by "0204" reads as pump 3, bound, project type 2,
                            // project index 4, and the next entry starts 8 chars later.
                            if(applyToPumpModel.getBindAlready() == 1){
                                applyToPumpModel.setBindProjectType(Integer.parseInt(content.substring(nowIndex,nowIndex + 2),16));
                                applyToPumpModel.setBindProjectIndex(Integer.parseInt(content.substring(nowIndex + 2,nowIndex + 4),16));
                                nowIndex = nowIndex + 4;
                            }
                            // Every decoded pump is kept, including unbound ones.
                            applyToPumpModels.add(applyToPumpModel);
                        }
                        mView.updatePumpList(applyToPumpModels);
                    }else{
                        // Status byte at 18 is nonzero, so its explanation is shown instead of a
                        // list.
                        ToastUtil.show(Utils.getSpecialErrorExplain(content.substring(18,20)));
                    }
                } else {
                    ToastUtil.show(Utils.getCommonErrorExplain(content.substring(16,18)));
                }
            }
        }
    }
}
