/*
 * Drives two device commands for one pump screen: a pump-list request and an "apply to others"
 * command. Each request builds a hex payload with RequestParamUtil and sends it through
 * RequestManager. Replies come back as JSON to handleData, which takes the hex string from the
 * pump serial number item and branches on the command code at offset 8. A list reply becomes
 * ApplyToPumpModel entries, minus the pump in the index field, which go to updatePumpList. An
 * apply reply calls setSuccess. attachView must run before any reply arrives, because handleData
 * always uses mView at its end.
 */
package com.sysato.labremote.ui.np04.pump.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ApplyToPumpModel;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.np04.pump.contract.ApplyToOthersNP04Contract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ApplyToOthersNP04Presenter implements ApplyToOthersNP04Contract.Presenter{
    private ApplyToOthersNP04Contract.View mView;
    /**
     * Pump to leave out of the list reply; nothing in this class assigns it, so it stays 0 unless
     * a caller sets it.
     */
    public int index;

    @Override
    public void attachView(ApplyToOthersNP04Contract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void applyToOthers(int index, String logSettingParamList) {
        // Payload is the index byte, then the byte length of logSettingParamList (hex chars
        // divided by 2), then the list itself. For index 2 and "0a0b0c" this is intToHex(2) +
        // intToHex(3) + "0a0b0c". An odd-length list loses its half byte in the count.
        String param = Utils.intToHex(index) + Utils.intToHex(logSettingParamList.length() / 2) + logSettingParamList;
        String data = RequestParamUtil.getInstance().getSendData(false,"0e","1b",param);
        RequestManager.getInstance().sendCommandToDevice(data);
    }

    @Override
    public void handleData(String message) {
        ThingResultModel thingResultModel = GsonUtil.jsonToObject(message,ThingResultModel.class);
        if (thingResultModel != null && thingResultModel.getItems() != null && thingResultModel.getItems().getPumpSerialNumber() != null && thingResultModel.getItems().getPumpSerialNumber().getValue() != null) {
            String content = thingResultModel.getItems().getPumpSerialNumber().getValue();
            // Reply layout: the command code sits at offsets 8 to 16, a common status byte at 16,
            // a command-specific status byte at 18, and the data from 20.
            if (content.startsWith("005e0010", 8)) {
                if (content.startsWith("00", 16)) {
                    if(content.startsWith("00",18)){
                        List<ApplyToPumpModel> applyToPumpModels = new ArrayList<>();
                        // Entry count byte at 20. Each entry holds two bytes, plus two more when
                        // the pump is bound, so offsets drift entry by entry.
                        int pumpNum = Integer.parseInt(content.substring(20,22),16);
                        int nowIndex = 22;
                        for(int i = 0; i < pumpNum; i++){
                            ApplyToPumpModel applyToPumpModel = new ApplyToPumpModel();
                            applyToPumpModel.setPumpIndex(Integer.parseInt(content.substring(nowIndex,nowIndex + 2),16));
                            applyToPumpModel.setBindAlready(Integer.parseInt(content.substring(nowIndex + 2,nowIndex + 4),16));
                            nowIndex = nowIndex + 4;
                            // Only bound pumps carry project type and project index; an unbound
                            // entry is 4 hex chars long instead of 8.
                            if(applyToPumpModel.getBindAlready() == 1){
                                applyToPumpModel.setBindProjectType(Integer.parseInt(content.substring(nowIndex,nowIndex + 2),16));
                                applyToPumpModel.setBindProjectIndex(Integer.parseInt(content.substring(nowIndex + 2,nowIndex + 4),16));
                                nowIndex = nowIndex + 4;
                            }
                            // Leaves out the pump whose index matches the field, so the current
                            // pump is not offered as a target.
                            if(index != applyToPumpModel.getPumpIndex()){
                                applyToPumpModels.add(applyToPumpModel);
                            }
                        }
                        mView.updatePumpList(applyToPumpModels);
                    }else{
                        ToastUtil.show(Utils.getSpecialErrorExplain(content.substring(18,20)));
                    }
                } else {
                    ToastUtil.show(Utils.getCommonErrorExplain(content.substring(16,18)));
                }
            } else if(content.startsWith("005e001b", 8)){
                if (content.startsWith("00", 16)) {
                    if(content.startsWith("00",18)){
                        mView.setSuccess();
                    }else{
                        ToastUtil.show(Utils.getSpecialErrorExplain(content.substring(18,20)));
                    }
                } else {
                    ToastUtil.show(Utils.getCommonErrorExplain(content.substring(16,18)));
                }
            }
        }
        // Runs for every reply, including ones for other commands or ones that fail to parse.
        mView.hideLoading();
    }

    @Override
    public void getPumpList() {
        String data = RequestParamUtil.getInstance().getSendData(true,"0e","10",null);
        RequestManager.getInstance().sendCommandToDevice(data);
    }
}
