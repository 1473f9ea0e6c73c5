/*
 * Reads and sets a pump channel's running mode over the device link. changeMode sends channel and
 * mode as two single-digit bytes. When the device answers, handleData parses the JSON, checks the
 * reply header and both status bytes, and passes the mode byte to the attached view. An error
 * status shows a toast explaining the code instead of updating the view.
 */
package com.sysato.labremote.ui.pump.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.pump.contract.RunningModeContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class RunningModePresenter implements RunningModeContract.Presenter {
    private RunningModeContract.View mView;

    @Override
    public void attachView(RunningModeContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void handleData(String value) {
        ThingResultModel thingResultModel = GsonUtil.jsonToObject(value, ThingResultModel.class);
        if (thingResultModel != null) {
            if (thingResultModel.getItems() != null
                    && thingResultModel.getItems().getPumpSerialNumber() != null
                    && thingResultModel.getItems().getPumpSerialNumber().getValue() != null) {
                String str = thingResultModel.getItems().getPumpSerialNumber().getValue();
                // Only replies whose header at 8-16 matches this command are handled; others fall
                // through with no effect.
                if (str.startsWith("005d0006", 8)) {
                    if (str.startsWith("00", 16)) {
                        if (str.startsWith("00", 18)) {
                            // channel byte, parsed but not used
                            Integer.parseInt(str.substring(20, 22), 16);
                            // The mode is the byte right after the channel byte, so "0003" at
                            // 20-24 means channel 0 and mode 3.
                            int mode = Integer.parseInt(str.substring(22, 24), 16);
                            mView.updateMode(mode);
                        } else {
                            ToastUtil.show(Utils.getSpecialErrorExplain(str.substring(18, 20)));
                        }
                    } else {
                        ToastUtil.show(Utils.getCommonErrorExplain(str.substring(16, 18)));
                    }
                }
            }
        }
    }

    @Override
    public void changeMode(int channel, int mode) {
        // Each value becomes one byte only when it is 0-9; channel 1 and mode 2 give "0102".
        String data = "0" + channel + "0" + mode;
        String path = RequestParamUtil.getInstance().getSendData(true, "0d",
                "06", data);
        RequestManager.getInstance().sendCommandToDevice(path);
    }
}
