/*
 * Changes the run unit of an NP04 project with command 05 and confirms it to the view. changeUnit
 * saves the requested unit and sends it along with the index and locality byte. Reply 0005 carries
 * only status, so on success handleData hands the saved unit to updateUnit.
 */
package com.sysato.labremote.ui.np04.project.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.np04.project.contract.UnitOfRunContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class UnitOfRunPresenter implements UnitOfRunContract.Presenter {
    private UnitOfRunContract.View mView;

    @Override
    public void attachView(UnitOfRunContract.View view) {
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
        // Reply frame: command at offset 8, common status at 16, special status at 18
        String code =result.getItems().getPumpSerialNumber().getValue();

        if (code.startsWith("005e0005",8)){
            mView.hideLoading();
            if (code.startsWith("00",16)){
                if (code.startsWith("00",18)){
                    // The unit comes from the field set by changeUnit; if two changes are pending,
                    // both replies report the later value.
                    mView.updateUnit(unit);
                }else{
                    ToastUtil.show(Utils.getSpecialErrorExplain(code.substring(18,20)));
                }
            }else{
                ToastUtil.show(Utils.getCommonErrorExplain(code.substring(16,18)));
            }
        }
    }

    /**
     * Last unit requested; it holds 0 until changeUnit is first called.
     */
    private int unit;

    @Override
    public void changeUnit(int index, boolean isLocal, int unit) {
        this.unit = unit;
        String code = Utils.intToHex(index);
        if(isLocal){
            code += "00";
        }else {
            code += "01";
        }
        // A leading 0 makes a two-character field for units 0 to 9, e.g. unit 2 becomes "02".
        code += "0"+unit;
        String jsonString = RequestParamUtil.getInstance().getSendData(false, "0e", "05", code);
        RequestManager.getInstance().sendCommandToDevice(jsonString);
    }



}
