/*
 * Sends direction, suck-back and pump-binding commands to the device and confirms them from the
 * device's replies. Each send method first stores the values it requested in fields, then builds
 * parameters and hands the framed string to RequestManager. When handleData later sees a reply
 * with the matching command code and both status bytes "00", it passes those stored values to the
 * view, not values read from the reply. A send therefore has to come before its reply. If two
 * requests of the same kind overlap, the view gets the most recent values.
 */
package com.sysato.labremote.ui.np04.project.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.np04.project.contract.ProjectGeneralContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class ProjectGeneralPresenter implements ProjectGeneralContract.Presenter {

    /**
     * These four fields hold the last values requested by the send methods, and handleData reports
     * them back once the device confirms.
     */
    private int direction;
    private float rev;
    private float angle;
    private long delay;
    private ProjectGeneralContract.View mView;
    private String pumpId;

    @Override
    public void attachView(ProjectGeneralContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void changeDirection(int index, boolean isLocal, int direction) {
        // This is stored before sending because the confirmation in handleData reads it back, not
        // from the reply.
        this.direction = direction;

        // Parameters are the index, then the flag ("00" for local, "01" otherwise), then the
        // direction.
        String params = Utils.intToHex(index) + (isLocal ? "00" : "01") + Utils.intToHex(direction);
        String sendData = RequestParamUtil.getInstance().getSendData(false, "0e", "0b", params);
        RequestManager.getInstance().sendCommandToDevice(sendData);
    }

    @Override
    public void changeSuckBackParams(int index, boolean isLocal, float angle, float rev, long delay) {
        this.angle = angle;
        this.rev = rev;
        this.delay = delay;

        String params = Utils.intToHex(index) + (isLocal ? "00" : "01") + Utils.floatToHex(angle) + Utils.floatToHex(rev);

        // The delay is written as hex and left-padded to 8 characters. For 500, toHexString gives
        // "1f4", so zeroFill(5) is put in front of it. A string of 8 or more characters is
        // appended unchanged.
        String timeStr = Long.toHexString(delay);
        if (timeStr.length() < 8) {
            params += Utils.zeroFill(8 - timeStr.length()) + timeStr;
        } else {
            params += timeStr;
        }
        String sendData = RequestParamUtil.getInstance().getSendData(false, "0e", "0d", params);
        RequestManager.getInstance().sendCommandToDevice(sendData);
    }

    @Override
    public void bindPump(boolean isLocal, int projectIndex, int pumpNum, String pumpId) {
        // This is kept so updatePumpSuccess can report the id once the bind is confirmed.
        this.pumpId = pumpId;
        // In this command the local/remote flag comes first, ahead of the project index and pump
        // number, and the id is appended as it is.
        String params = (isLocal ? "00" : "01") + Utils.intToHex(projectIndex) + Utils.intToHex(pumpNum) + pumpId;
        String sendData = RequestParamUtil.getInstance().getSendData(false, "0e", "30", params);
        RequestManager.getInstance().sendCommandToDevice(sendData);
    }

    @Override
    public void handleData(String payload) {
        ThingResultModel thingResultModel = GsonUtil.jsonToObject(payload, ThingResultModel.class);
        if (thingResultModel != null && thingResultModel.getItems() != null && thingResultModel.getItems().getPumpSerialNumber() != null && thingResultModel.getItems().getPumpSerialNumber().getValue() != null) {
            String data = thingResultModel.getItems().getPumpSerialNumber().getValue();
            // Characters 8 to 15 of the reply identify the command. hideLoading runs before the
            // status checks, so the loading state also clears on failure.
            if (data.startsWith("005e000b", 8)) {
                //修改方向
                mView.hideLoading();
                // Characters 16 to 17 hold a general status and characters 18 to 19 a
                // command-specific one. Each non-"00" value is shown through its own explain
                // helper.
                if (data.startsWith("00", 16)) {
                    if (data.startsWith("00", 18)) {
                        mView.updateDirection(direction);
                    } else {
                        ToastUtil.show(Utils.getSpecialErrorExplain(data.substring(18, 20)));
                    }
                } else {
                    ToastUtil.show(Utils.getCommonErrorExplain(data.substring(16, 18)));
                }
            } else if (data.startsWith("005e000d", 8)) {
                //设置回吸
                mView.hideLoading();
                if (data.startsWith("00", 16)) {
                    if (data.startsWith("00", 18)) {
                        mView.updateSuckBackParams(angle, rev, delay);
                    } else {
                        ToastUtil.show(Utils.getSpecialErrorExplain(data.substring(18, 20)));
                    }
                } else {
                    ToastUtil.show(Utils.getCommonErrorExplain(data.substring(16, 18)));
                }
            } else if (data.startsWith("005e0030", 8)) {
                // 绑定蠕动泵
                mView.hideLoading();
                if (data.startsWith("00", 16)) {
                    if (data.startsWith("00", 18)) {
                        mView.updatePumpSuccess(pumpId);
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
