/*
 * Switches an NP04 project's running mode with command 07 and reports the device's answer to the
 * view. changeMode builds the index, locality byte and mode byte and sends them. handleData later
 * matches reply 0007, hides the loading indicator, and either reports success or shows the error
 * text from Utils.
 */
package com.sysato.labremote.ui.np04.project.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.np04.project.contract.RunningModeChangeContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class RunningModeChangPresenter implements RunningModeChangeContract.Presenter {
    private RunningModeChangeContract.View mView;

    @Override
    public void attachView(RunningModeChangeContract.View view) {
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

        // The loading indicator is hidden before the status is checked, so it ends on success and
        // on both error paths.
        if (code.startsWith("005e0007",8)){
            mView.hideLoading();
            if (code.startsWith("00",16)){
                if (code.startsWith("00",18)){
                    // These two bytes at 20 to 24 are parsed before success is reported, so a
                    // reply shorter than 24 characters or with non-hex digits there throws before
                    // changeModeSuccess.
                    Integer.parseInt(code.substring(20,22),16);
                    Integer.parseInt(code.substring(22,24),16);
                    mView.changeModeSuccess();
                }else{
                    ToastUtil.show(Utils.getSpecialErrorExplain(code.substring(18,20)));
                }
            }else{
                ToastUtil.show(Utils.getCommonErrorExplain(code.substring(16,18)));
            }
        }
    }

    @Override
    public void changeMode(int index, boolean isLocal, boolean mode) {
        String code = Utils.intToHex(index);
        if(isLocal){
            code += "00";
        }else {
            code += "01";
        }
        // Mode byte: true is sent as 00 and false as 01.
        if(mode){
            code += "00";
        }else{
            code += "01";
        }
        String jsonString = RequestParamUtil.getInstance().getSendData(false, "0e", "07", code);
        RequestManager.getInstance().sendCommandToDevice(jsonString);
    }


}
