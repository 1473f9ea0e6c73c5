/*
 * Sends one integer setting under command group "0d" and confirms it from the device's reply.
 * Since code decides how wide the payload is when sending and when reading back, setCode must be
 * called before changeParams or handleData. When both reply status bytes are "00", the view gets
 * the parsed value; otherwise an error toast explains the failing byte.
 */
package com.sysato.labremote.ui.system.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.system.contract.AddressOrBaudSetContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class AddressOrBaudSetPresenter implements AddressOrBaudSetContract.Presenter {
    private AddressOrBaudSetContract.View mView;
    private String code;

    @Override
    public void attachView(AddressOrBaudSetContract.View view) {
        this.mView = view;
    }

    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void handleData(String data) {
        ThingResultModel thingResultModel = GsonUtil.jsonToObject(data, ThingResultModel.class);
        if (thingResultModel == null
                || thingResultModel.getItems() == null
                || thingResultModel.getItems().getPumpSerialNumber() == null
                || thingResultModel.getItems().getPumpSerialNumber().getValue() == null) {
            return;
        }
        String value = thingResultModel.getItems().getPumpSerialNumber().getValue();
        // The code that was sent is part of the expected prefix, so replies for any other code
        // fall through unhandled.
        if (value.startsWith("005d00" + code, 8)) {
            // The status byte at 16 is tested first, so a non-zero byte there hides whatever is at
            // 18.
            if (value.startsWith("00", 16)) {
                if (value.startsWith("00", 18)) {
                    int speed = 0;
                    // Code "1a" yields one byte from characters 20-21 and code "1e" yields four
                    // bytes from 20-27; other codes pass 0 to the view. parseInt throws if the
                    // four bytes exceed 7fffffff.
                    if (code.equals("1a")) {
                        speed = Integer.parseInt(value.substring(20, 22), 16);
                    } else if (code.equals("1e")) {
                        speed = Integer.parseInt(value.substring(20, 28), 16);
                    }
                    mView.updateDate(speed);
                    ToastUtil.show("设置成功");
                } else {
                    ToastUtil.show(Utils.getSpecialErrorExplain(value.substring(18, 20)));
                }
            } else {
                ToastUtil.show(Utils.getCommonErrorExplain(value.substring(16, 18)));
            }
        }
    }

    @Override
    public void changeParams(int param) {
        String content = null;
        if (code.equals("1a")) {
            content = Utils.intToHex(param);
        } else if (code.equals("1e")) {
            // For code "1e" the value is padded to eight hex characters: 115200 is "1c200", so
            // zeroFill(3) goes first. Codes other than "1a" and "1e" send null content, and a null
            // code throws NullPointerException.
            content = Integer.toHexString(param);
            if (content.length() < 8) {
                content = Utils.zeroFill(8 - content.length()) + content;
            }
        }
        String cmd = RequestParamUtil.getInstance().getSendData(false, "0d", code, content);
        RequestManager.getInstance().sendCommandToDevice(cmd);
    }

}
