/*
 * Reads and writes an output-type setting on the device by sending hex commands and decoding the
 * hex reply found in the pumpSerialNumber value of a parsed ThingResultModel. getParams requests
 * the current setting with code "20" under "0e", and changeType writes one with code "21". Replies
 * come back through handleData, which picks the branch by the header at character 8 and passes the
 * result to the attached view. The view must be attached before a success reply arrives. The index
 * given to changeType is kept until its reply, so a second call before that reply overwrites it.
 */
package com.sysato.labremote.ui.system.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.system.contract.OutputTypeSelectContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class OutputTypeSelectNP04Presenter implements OutputTypeSelectContract.Presenter {
    private OutputTypeSelectContract.View mView;
    public int outputType;
    /**
     * Index from the latest changeType call; when a "21" reply succeeds, the view is told this
     * entry was selected.
     */
    private int position;

    @Override
    public void attachView(OutputTypeSelectContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // handleData calls mView on its success branches without a null check, so replies are
        // expected only while a view is attached.
        this.mView = null;

    }

    @Override
    public void handleData(String jsonForDevice) {

        ThingResultModel model = GsonUtil.jsonToObject(jsonForDevice, ThingResultModel.class);
        if (model != null && model.getItems() != null && model.getItems().getPumpSerialNumber() != null && model.getItems().getPumpSerialNumber().getValue() != null) {
            String data = model.getItems().getPumpSerialNumber().getValue();
            // Characters 8–15 are the reply header, and "005e0021" answers the changeType write.
            // Characters 16–17 hold a common status byte and 18–19 a specific one; both are "00"
            // on success, and a nonzero byte is turned into a toast message by the matching Utils
            // explain method.
            if (data.startsWith("005e0021", 8)) {
                if (data.startsWith("00", 16)) {
                    if (data.startsWith("00", 18)) {
                        mView.updateSelect(position);
                    } else {
                        ToastUtil.show(Utils.getSpecialErrorExplain(data.substring(18, 20)));
                    }
                } else {
                    ToastUtil.show(Utils.getCommonErrorExplain(data.substring(16, 18)));
                }
            } else if (data.startsWith("005e0020", 8)) {
                if (data.startsWith("00", 16)) {
                    if (data.startsWith("00", 18)) {
                        // Each field is one byte written as two hex characters, e.g. "0a" gives
                        // 10, so the reply must be at least 26 characters long or substring
                        // throws.
                        int channel = Integer.parseInt(data.substring(20, 22), 16);
                        int pin = Integer.parseInt(data.substring(22, 24), 16);
                        int index = Integer.parseInt(data.substring(24, 26), 16);
                        mView.updateSelect(channel, pin, index);
                    } else {
                        ToastUtil.show(Utils.getSpecialErrorExplain(data.substring(18, 20)));
                    }
                } else {
                    ToastUtil.show(Utils.getCommonErrorExplain(data.substring(16, 18)));
                }
            }
        }

    }

    @Override
    public void changeType(int index, int type) {
        this.position = index;
        // Each value is written in decimal after a "0", giving one two-character byte only for
        // values 0–9: type 1 with index 3 gives "0103".
        String params = "0" + type + "0" + index;
        String data = RequestParamUtil.getInstance().getSendData(false, "0e", "21", params);
        RequestManager.getInstance().sendCommandToDevice(data);
    }

    @Override
    public void getParams() {
        // No parameters are sent; the answer arrives later in handleData as a "005e0020" reply.
        String data = RequestParamUtil.getInstance().getSendData(true, "0e", "20", null);
        RequestManager.getInstance().sendCommandToDevice(data);
    }
}
