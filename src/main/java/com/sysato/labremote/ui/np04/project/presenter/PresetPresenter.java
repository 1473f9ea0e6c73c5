/*
 * Loads the preset list for a type, adds an entry to home or deletes one by index, and parses the
 * device's hex replies in handlerData. The type from the last getPresetList call is kept so that
 * each parsed entry is tagged with it and a successful delete reloads the same list. The code at
 * offset 8 selects the reply, and status bytes at 16 and 18 gate success.
 */
package com.sysato.labremote.ui.np04.project.presenter;

import com.sysato.labremote.R;
import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.PresetListModel;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.np04.project.contract.PresetContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class PresetPresenter implements PresetContract.Presenter {

    private PresetContract.View mView;
    /**
     * Set only by getPresetList; before its first call it is 0, and that is the type a delete
     * reply would reload.
     */
    int type;

    @Override
    public void attachView(PresetContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * 页面指令回调
     */
    @Override
    public void handlerData(String data) {
        ThingResultModel model= GsonUtil.jsonToObject(data, ThingResultModel.class);
        if (model!=null&&model.getItems()!=null&&model.getItems().getPumpSerialNumber()!=null&&model.getItems().getPumpSerialNumber().getValue()!=null){
            String value=model.getItems().getPumpSerialNumber().getValue();
            if (value.startsWith("005e0014",8)){
                mView.hideLoading();
                if (value.startsWith("00",16)){
                    if (value.startsWith("00",18)){
                        int num= Integer.parseInt(value.substring(20, 22), 16);
                        // The loop is driven by string length: a payload ending at 22 gives an
                        // empty list, and a tail that is not a whole 44-character record makes
                        // substring throw.
                        List<PresetListModel> list=new ArrayList<>();
                        // 每条预设占 44 个十六进制字符
                        for (int i = 22; i < value.length(); i+=44) {
                            PresetListModel model1=new PresetListModel();
                            // Within a record, the index sits at 0-2, a 12-byte GBK name at 2-26,
                            // the pump count at 26-28 and a 16-character pump id at 28-44; for
                            // example, the second record starts at 66.
                            model1.setProjectIndex(Integer.parseInt(value.substring(i,i+2),16));
                            model1.setName(Utils.byteToGBKString(Utils.toByteArray(value.substring(i+2,i+26))));
                            model1.setPumpNum(Integer.parseInt(value.substring(i+26,i+28),16));
                            model1.setPumpIndex(value.substring(i+28,i+44));
                            model1.setType(type);
                            list.add(model1);
                        }
                        mView.updateList(list);
                    }else {
                        ToastUtil.show(Utils.getSpecialErrorExplain(value.substring(18,20)));
                    }
                }else {
                    ToastUtil.show(Utils.getCommonErrorExplain(value.substring(16,18)));
                }
            }else if (value.startsWith("005e0016",8)){
                if (value.startsWith("00",16)){
                    if (value.startsWith("00",18)){
                        // Add-to-home success only shows a toast and clears loading; the list is
                        // not reloaded.
                        ToastUtil.showCustomViewToast(R.string.added_to_home_done);
                        mView.hideLoading();
                    }else {
                        ToastUtil.show(Utils.getSpecialErrorExplain(value.substring(18,20)));
                    }
                }else {
                    ToastUtil.show(Utils.getCommonErrorExplain(value.substring(16,18)));
                }
            }else if (value.startsWith("005e0013",8)){
                if (value.startsWith("00",16)){
                    if (value.startsWith("00",18)){
                        // A successful delete reloads the list with the stored type instead of
                        // editing the shown list.
                        getPresetList(type);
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
     * 添加到主页
     */
    @Override
    public void addToHome(int index) {
        // Unlike delete, add-to-home sends the index alone, with no locality byte.
        String param=Utils.intToHex(index);
        String sendData = RequestParamUtil.getInstance().getSendData(false, "0e", "16",param);
        RequestManager.getInstance().sendCommandToDevice(sendData);
    }

    /**
     * 删除方案
     */
    @Override
    public void deleteProject(int index) {
        // Always appends 01, the locality byte the detail presenter uses when isLocal is false.
        String param=Utils.intToHex(index)+"01";
        String sendData = RequestParamUtil.getInstance().getSendData(false, "0e", "13",param);
        RequestManager.getInstance().sendCommandToDevice(sendData);
    }

    /**
     * 请求预设列表
     */
    @Override
    public void getPresetList(int type) {
        this.type=type;
        // The type is sent as 0 followed by its decimal digits, so only 0 to 9 form one
        // two-character byte: 3 gives 03, while 12 would give 012.
        String sendData = RequestParamUtil.getInstance().getSendData(true,  "0e", "14","0"+type);
        RequestManager.getInstance().sendCommandToDevice(sendData);
    }
}
