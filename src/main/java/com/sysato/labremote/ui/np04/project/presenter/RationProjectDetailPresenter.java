/*
 * Drives the NP04 detail screen for one ration project. It queries the project's settings from the
 * device, sends edits (clear, volume, target times, interval, flow) and maps each reply back onto
 * the view. Every request carries the project index from Utils.intToHex and a 00/01 locality byte,
 * then any value field, and goes out under group 0e with its own command code. Replies arrive
 * later in handleData, matched on the command field at offset 8. For volume, target times and
 * interval the success reply carries no value, so the request method stores the value in a field
 * and the reply handler reports that stored value.
 */
package com.sysato.labremote.ui.np04.project.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ProjectDetailModel;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.np04.project.contract.RationProjectDetailContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class RationProjectDetailPresenter implements RationProjectDetailContract.Presenter {
    private RationProjectDetailContract.View mView;

    @Override
    public void attachView(RationProjectDetailContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void handleData(String data) {
        ThingResultModel result = GsonUtil.jsonToObject(data, ThingResultModel.class);
        if (result == null || result.getItems() == null || result.getItems().getPumpSerialNumber() == null || result.getItems().getPumpSerialNumber().getValue() == null) {
            return;
        }
        // Reply frame: command at offset 8, common status at 16, special status at 18, payload from 20
        String code =result.getItems().getPumpSerialNumber().getValue();
        // Only this branch hides the loading indicator; on the other replies the view is left to
        // manage it.
        if (code.startsWith("005e0004",8)){
            mView.hideLoading();
            if (code.startsWith("00",16)){
                if (code.startsWith("00",18)){
                    ProjectDetailModel projectDetailModel = new ProjectDetailModel();
                    // The payload starts at 20 with a 2-digit index and a 2-digit mode. Only mode
                    // 1 carries further fields; for any other mode the model keeps its defaults
                    // beyond index and mode.
                    int index = 20;
                    projectDetailModel.setIndex(Integer.parseInt(code.substring(index,index+2),16));
                    index += 2;
                    projectDetailModel.setMode(Integer.parseInt(code.substring(index,index+2),16));
                    index += 2;
                    // In mode 1 the fields run from 24 to 110, so a shorter reply throws
                    // StringIndexOutOfBoundsException. Eight-digit counters use Integer.parseInt,
                    // which throws above 7fffffff, whereas remainTime and suckBackDelayTime use
                    // Long.parseLong and accept the full 32-bit range.
                    if (projectDetailModel.getMode() == 1){
                        projectDetailModel.setUnit(Integer.parseInt(code.substring(index,index+2),16));
                        index += 2;
                        projectDetailModel.setFlow(Utils.hexToFloat(code.substring(index,index + 8)));
                        index += 8;
                        projectDetailModel.setRemainTime(Long.parseLong(code.substring(index,index + 8),16));
                        index += 8;
                        projectDetailModel.setRunVolume(Utils.hexToFloat(code.substring(index,index + 8)));
                        index += 8;
                        projectDetailModel.setCycleTimesAlready(Integer.parseInt(code.substring(index,index + 8),16));
                        index += 8;
                        projectDetailModel.setTargetTimes(Integer.parseInt(code.substring(index,index + 8),16));
                        index += 8;
                        projectDetailModel.setCumulativeCycleTimes(Integer.parseInt(code.substring(index,index + 8),16));
                        index += 8;
                        projectDetailModel.setIntervalMode(Integer.parseInt(code.substring(index,index + 2),16));
                        index += 2;
                        // Integer division by 1000, so 2500 becomes 2. changeInterval multiplies
                        // by 1000 when sending.
                        projectDetailModel.setIntervalTime(Integer.parseInt(code.substring(index,index + 8),16)/1000);
                        index += 8;
                        projectDetailModel.setDirection(Integer.parseInt(code.substring(index,index + 2),16));
                        index += 2;
                        projectDetailModel.setSuckBackAngle(Utils.hexToFloat(code.substring(index,index + 8)));
                        index += 8;
                        projectDetailModel.setSuckBackRev(Utils.hexToFloat(code.substring(index,index + 8)));
                        index += 8;
                        projectDetailModel.setSuckBackDelayTime(Long.parseLong(code.substring(index,index + 8),16));
                    }
                    mView.updateProjectDetail(projectDetailModel);
                }else{
                    mView.hideLoading();
                    ToastUtil.show(Utils.getSpecialErrorExplain(code.substring(18,20)));
                }
            }else{
                mView.hideLoading();
                ToastUtil.show(Utils.getCommonErrorExplain(code.substring(16,18)));
            }
        }else if(code.startsWith("005e0006",8)){
            if (code.startsWith("00",16)){
                if (code.startsWith("00",18)){
                    // The view is only told that clear succeeded; this reply carries no values.
                    mView.clearSuccess();
                }else{
                    ToastUtil.show(Utils.getSpecialErrorExplain(code.substring(18,20)));
                }
            }else{
                ToastUtil.show(Utils.getCommonErrorExplain(code.substring(16,18)));
            }
        }else if(code.startsWith("005e0008",8)){
            if (code.startsWith("00",16)){
                if (code.startsWith("00",18)){
                    // Reports the value remembered by changeVolume. If two changes are pending,
                    // the later request's value is reported for both replies.
                    mView.changeVolumeSuccess(volume);
                }else{
                    ToastUtil.show(Utils.getSpecialErrorExplain(code.substring(18,20)));
                }
            }else{
                ToastUtil.show(Utils.getCommonErrorExplain(code.substring(16,18)));
            }
        }else if(code.startsWith("005e0009",8)){
            if (code.startsWith("00",16)){
                if (code.startsWith("00",18)){
                    // Reports the count remembered by changeTargetTimes.
                    mView.changeTargetTimesSuccess(TargetTimes);
                }else{
                    ToastUtil.show(Utils.getSpecialErrorExplain(code.substring(18,20)));
                }
            }else{
                ToastUtil.show(Utils.getCommonErrorExplain(code.substring(16,18)));
            }
        }else if(code.startsWith("005e000a",8)){
            if (code.startsWith("00",16)){
                if (code.startsWith("00",18)){
                    // Reports the seconds value remembered by changeInterval.
                    mView.changeIntervalSuccess(interval);
                }else{
                    ToastUtil.show(Utils.getSpecialErrorExplain(code.substring(18,20)));
                }
            }else{
                ToastUtil.show(Utils.getCommonErrorExplain(code.substring(16,18)));
            }
        }else if(code.startsWith("005e000c",8)){
            if (code.startsWith("00",16)){
                if (code.startsWith("00",18)){
                    // Steps over the 2-digit field at 20 and decodes the float at 22 to 30. The
                    // view gets the device's flow, not the value passed to changeFlow.
                    int index = 20;
                    Integer.parseInt(code.substring(index,index+2),16);
                    index += 2;
                    float flow = Utils.hexToFloat(code.substring(index,index + 8));
                        mView.updateFlow(flow);
                }else{
                    ToastUtil.show(Utils.getSpecialErrorExplain(code.substring(18,20)));
                }
            }else{
                ToastUtil.show(Utils.getCommonErrorExplain(code.substring(16,18)));
            }
        }
    }

    @Override
    public void getProjectDetail(int index,boolean isLocal) {
        String code = Utils.intToHex(index);
        // The isLocal flag is encoded as 00 for true and 01 for false, the same as in the other
        // commands here.
        if(isLocal){
            code += "00";
        }else {
            code += "01";
        }
        String jsonString = RequestParamUtil.getInstance().getSendData(false, "0e", "04", code);
        RequestManager.getInstance().sendCommandToDevice(jsonString);
    }

    @Override
    public void clear(int index,boolean isLocal) {
        String code = Utils.intToHex(index);
        if(isLocal){
            code += "00";
        }else {
            code += "01";
        }
        // Command 06 carries only index and locality; success calls clearSuccess.
        String jsonString = RequestParamUtil.getInstance().getSendData(false, "0e", "06", code);
        RequestManager.getInstance().sendCommandToDevice(jsonString);
    }

    /**
     * Last target count requested, reported to the view when reply 0009 succeeds.
     */
    private int TargetTimes;

    @Override
    public void changeTargetTimes(int index,boolean isLocal, int times) {
        TargetTimes = times;
        String code = Utils.intToHex(index);
        if(isLocal){
            code += "00";
        }else {
            code += "01";
        }
        // For times 300 this gives "12c", so zeroFill is asked for 5 characters to go in front of
        // it. A negative int already yields 8 hex digits, so it gets no prefix.
        String timeHex = Integer.toHexString(times);
        if (timeHex.length() < 8){
            code += Utils.zeroFill(8 - timeHex.length());
        }
        code += timeHex;
        String jsonString = RequestParamUtil.getInstance().getSendData(false, "0e", "09", code);
        RequestManager.getInstance().sendCommandToDevice(jsonString);
    }

    /**
     * Last interval requested, in seconds, reported to the view when reply 000a succeeds.
     */
    private int interval;

    @Override
    public void changeInterval(int index,boolean isLocal, int interval) {
        this.interval = interval;
        String code = Utils.intToHex(index);
        if(isLocal){
            code += "00";
        }else {
            code += "01";
        }
        // A fixed 00 byte goes between the locality byte and the time field.
        code += "00";
        // Sent in thousandths: 5 seconds becomes 5000, "1388" in hex, with 4 characters requested
        // from zeroFill in front.
        String intervalHex = Integer.toHexString(interval*1000);
        if (intervalHex.length() < 8){
            code += Utils.zeroFill(8 - intervalHex.length());
        }
        code += intervalHex;
        String jsonString = RequestParamUtil.getInstance().getSendData(false, "0e", "0a", code);
        RequestManager.getInstance().sendCommandToDevice(jsonString);
    }

    /**
     * Last volume requested, reported to the view when reply 0008 succeeds.
     */
    private float volume;

    @Override
    public void changeVolume(int index,boolean isLocal, float volume) {
        this.volume = volume;
        String code = Utils.intToHex(index);
        if(isLocal){
            code += "00";
        }else {
            code += "01";
        }
        // The volume float is hex-encoded by Utils.floatToHex after the locality byte.
        code += Utils.floatToHex(volume);
        String jsonString = RequestParamUtil.getInstance().getSendData(false, "0e", "08", code);
        RequestManager.getInstance().sendCommandToDevice(jsonString);
    }

    /**
     * Nothing is stored here, because reply 000c carries the flow that updateFlow receives.
     */
    @Override
    public void changeFlow(int index, boolean isLocal, float flow) {
        String code = Utils.intToHex(index);
        if(isLocal){
            code += "00";
        }else {
            code += "01";
        }
        code += Utils.floatToHex(flow);
        String jsonString = RequestParamUtil.getInstance().getSendData(false, "0e", "0c", code);
        RequestManager.getInstance().sendCommandToDevice(jsonString);
    }


}
