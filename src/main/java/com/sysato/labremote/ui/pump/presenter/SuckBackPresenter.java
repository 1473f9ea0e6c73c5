/*
 * Sets and reads back a pump's suck-back parameters: angle, speed and delay. changeSuckBack packs
 * a pump index byte, two hex floats and an eight-digit hex delay into one payload and sends it.
 * The device reply comes back to handleData as JSON, where the header and status bytes decide
 * whether the three values reach the view. A "0f" specific status still carries the values, so the
 * view is updated and the error text is shown too; any other non-zero specific status is dropped
 * without a message.
 */
package com.sysato.labremote.ui.pump.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.pump.contract.SuckBackContract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class SuckBackPresenter implements SuckBackContract.Presenter {
    private SuckBackContract.View mView;
    @Override
    public void attachView(SuckBackContract.View view) {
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
                // Characters 8-16 must match this command's header, or the reply is ignored.
                if (str.startsWith("005d000d", 8)) {
                    if (str.startsWith("00", 16)) {
                        if (str.startsWith("00", 18)) {
                            // channel byte, parsed but not used
                            Integer.parseInt(str.substring(20, 22), 16);
                            // Each float takes 8 hex digits, so angle is read from 22-30 and
                            // speed from 30-38.
                            float angle = Utils.hexToFloat(str.substring(22, 30));
                            float speed = Utils.hexToFloat(str.substring(30, 38));
                            // The delay is a 32-bit hex field at 38-46; "000001f4" parses to 500.
                            int delay = Integer.parseInt(str.substring(38, 46), 16);
                            mView.updateSuckBack(angle, speed, delay);
                            ToastUtil.show("设置成功");
                        } else if (str.startsWith("0f", 18)){
                            float angle = Utils.hexToFloat(str.substring(22, 30));
                            float speed = Utils.hexToFloat(str.substring(30, 38));
                            int delay = Integer.parseInt(str.substring(38, 46), 16);
                            mView.updateSuckBack(angle, speed, delay);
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
    public void changeSuckBack(int pumpIndex, float angle, float speed, int delay) {
        StringBuilder str = new StringBuilder();
        // Appending int 0 then pumpIndex gives "0" + pumpIndex, two digits only for pumps 0-9.
        str.append(0);
        str.append(pumpIndex);
        str.append(Utils.floatToHex(angle));
        str.append(Utils.floatToHex(speed));
        // Integer.toHexString gives no leading zeros, so the loop pads to eight digits; the bound
        // stays fixed because delayHex does not change. Delay 300 is "12c", five zeros are added
        // and "0000012c" is sent.
        String delayHex = Integer.toHexString(delay);
        if (delayHex.length() < 8) {
            for (int i = 0; i < 8 - delayHex.length(); i++) {
                str.append(0);
            }
        }
        str.append(delayHex);
        String path = RequestParamUtil.getInstance().getSendData(false, "0d", "0d", str.toString());
        RequestManager.getInstance().sendCommandToDevice(path);
    }
}
