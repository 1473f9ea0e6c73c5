/*
 * Renames a scheme or preset on the device and confirms the rename from the reply. Before calling
 * rename, the caller sets the public isPreset and index fields. rename stores the requested name,
 * encodes it as GBK hex right-padded to 24 characters, and sends it. handleData hides loading and,
 * when both status bytes are "00", passes the stored name to renameSuccess; otherwise it shows a
 * toast.
 */
package com.sysato.labremote.ui.np04.project.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.np04.project.contract.ProjectReNameContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

import java.io.UnsupportedEncodingException;

public class ProjectReNamePresenter implements ProjectReNameContract.Presenter {

    private ProjectReNameContract.View mView;
    /**
     * The requested name is kept so renameSuccess can report it once the device confirms.
     */
    private String newName;
    public boolean isPreset;
    public int index;

    @Override
    public void attachView(ProjectReNameContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void rename(String newName) {
        this.newName = newName;
        // "01" marks a preset and "00" a scheme, followed by the index.
        String params = (isPreset?"01":"00") + Utils.intToHex(index);
        try {
            String nameHex = Utils.bytesToHex2(newName.getBytes("GBK"));
            // The name is padded with '0' characters up to 24, matching the 12-byte name field
            // read by ProjectListPresenter. A longer name is sent as it is, without truncation.
            if (nameHex.length() < 24) {
                StringBuilder stringBuilder = new StringBuilder(nameHex);
                while (stringBuilder.length() < 24) {
                    stringBuilder.append("0");
                }
                nameHex = stringBuilder.toString();
            }
            params += nameHex;
        } catch (UnsupportedEncodingException e) {
            // If GBK encoding is unavailable, the error is logged and nothing is sent, but newName
            // has already been replaced.
            Utils.D("转码错误");
            return;
        }

        String sendData = RequestParamUtil.getInstance().getSendData(false, "0e", "2f", params);
        RequestManager.getInstance().sendCommandToDevice(sendData);
    }

    @Override
    public void handleData(String payload) {
        ThingResultModel thingResultModel = GsonUtil.jsonToObject(payload, ThingResultModel.class);
        if (thingResultModel != null && thingResultModel.getItems() != null && thingResultModel.getItems().getPumpSerialNumber() != null && thingResultModel.getItems().getPumpSerialNumber().getValue() != null) {
            String data = thingResultModel.getItems().getPumpSerialNumber().getValue();
                // Characters 8 to 15 identify the rename reply. Any other reply is ignored.
                if (data.startsWith("005e002f", 8)) {
                    //修改方案名称修改
                    mView.hideLoading();
                    if (data.startsWith("00", 16)) {
                        if (data.startsWith("00", 18)) {
                            mView.renameSuccess(newName);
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
