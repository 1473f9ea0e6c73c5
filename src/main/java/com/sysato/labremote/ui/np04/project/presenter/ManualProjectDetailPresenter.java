/*
 * Sends detail-read and flow-change commands for one project through RequestManager and turns the
 * device's hex replies into view updates. Both senders build the same prefix, the index in hex and
 * then a locality byte, and handleData tells the replies apart by the code at offset 8. Replies go
 * to mView, so handleData needs attachView first and no calls after detachView.
 */
package com.sysato.labremote.ui.np04.project.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ProjectDetailModel;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.np04.project.contract.ManualProjectDetailContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class ManualProjectDetailPresenter implements ManualProjectDetailContract.Presenter {

    private ManualProjectDetailContract.View mView;

    @Override
    public void attachView(ManualProjectDetailContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * 页面指令结果回调
     */
    @Override
    public void handleData(String data) {
        // Replies arrive as JSON with the hex payload in items.pumpSerialNumber.value; if any
        // level on that path is missing, the reply is ignored.
        ThingResultModel model= GsonUtil.jsonToObject(data, ThingResultModel.class);
        if (model!=null&&model.getItems()!=null&&model.getItems().getPumpSerialNumber()!=null&&model.getItems().getPumpSerialNumber().getValue()!=null){
            String value=model.getItems().getPumpSerialNumber().getValue();
            // The eight characters at offset 8 pick the reply type; its last byte 04 matches the
            // subcode getProjectDetail sends, just as 0c matches changeFlow.
            if (value.startsWith("005e0004",8)){
                mView.hideLoading();
                // The status byte at offset 16 is checked before the one at 18. A nonzero first
                // byte is explained by getCommonErrorExplain and a nonzero second one by
                // getSpecialErrorExplain.
                if (value.startsWith("00",16)){
                    if (value.startsWith("00",18)){
                        ProjectDetailModel detailModel=new ProjectDetailModel();
                        detailModel.setIndex(Integer.parseInt(value.substring(20,22),16));
                        detailModel.setMode(Integer.parseInt(value.substring(22,24),16));
                        // Only mode 0 carries the remaining fields; for any other mode the view
                        // gets a model with just index and mode set.
                        if (detailModel.getMode()==0){
                            detailModel.setUnit(Integer.parseInt(value.substring(24,26),16));
                            // Each float takes 8 hex characters, so the layout runs unit 24-26,
                            // flow 26-34, volume 34-42, direction 42-44, angle 44-52, rev 52-60
                            // and delay 60-68.
                            detailModel.setFlow(Utils.hexToFloat(value.substring(26,34)));
                            detailModel.setVolumeAlready(Utils.hexToFloat(value.substring(34,42)));
                            detailModel.setDirection(Integer.parseInt(value.substring(42,44),16));
                            detailModel.setSuckBackAngle(Utils.hexToFloat(value.substring(44,52)));
                            detailModel.setSuckBackRev(Utils.hexToFloat(value.substring(52,60)));
                            // The delay is parsed as a long because eight hex digits can reach
                            // ffffffff, which is 4294967295 and would fail Integer.parseInt.
                            detailModel.setSuckBackDelayTime(Long.parseLong(value.substring(60,68),16));
                        }
                        mView.updateProjectDetail(detailModel);
                    }else {
                        mView.hideLoading();
                        ToastUtil.show(Utils.getSpecialErrorExplain(value.substring(18,20)));
                    }
                }else {
                    mView.hideLoading();
                    ToastUtil.show(Utils.getCommonErrorExplain(value.substring(16,18)));
                }
            }else if (value.startsWith("005e000c",8)){
                if(value.startsWith("00",16)){
                    if (value.startsWith("00",18)){
                        int projectNum= Integer.parseInt(value.substring(20, 22), 16);
                        // The flow reply carries the project number at 20-22 and the new float at
                        // 22-30.
                        float flow= Utils.hexToFloat(value.substring(22, 30));
                        mView.updateFlow(flow);
                    }else {
                        ToastUtil.show(Utils.getSpecialErrorExplain(value.substring(18,20)));
                    }
                }else {
                    ToastUtil.show(Utils.getCommonErrorExplain(value.substring(16,18)));
                }
            }
        }
    }

    /**
     * 请求方案信息
     * @param index  方案序号
     */
    @Override
    public void getProjectDetail(int index, boolean isLocal) {
        // The locality byte is 00 when isLocal is true and 01 otherwise.
        String param = Utils.intToHex(index);
        if (isLocal){
            param+="00";
        }
        else {
            param+="01";
        }
        String sendData = RequestParamUtil.getInstance().getSendData(false, "0e", "04",param);
        RequestManager.getInstance().sendCommandToDevice(sendData);
    }

    /**
     * 修改流速
     */
    @Override
    public void changeFlow(int index, boolean isLocal, float flow) {
        String param = Utils.intToHex(index);
        if (isLocal){
            param+="00";
        }
        else {
            param+="01";
        }
        // The float follows the locality byte, so the payload reads index, locality, flow.
        param+=Utils.floatToHex(flow);
        String sendData = RequestParamUtil.getInstance().getSendData(false, "0e", "0c",param);
        RequestManager.getInstance().sendCommandToDevice(sendData);
    }
}
