/*
 * Sends a direction change for a pump and reports the new direction to the view once the device
 * confirms it. changeDirection stores the requested value and sends command 31. handleData matches
 * only that code's reply and, on success, hands back the stored value rather than anything read
 * from the reply. hideLoading follows every reply.
 */
package com.sysato.labremote.ui.np04.pump.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.np04.pump.contract.DirectionNP04Contract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;
import com.sysato.labremote.util.ToastUtil;
import com.sysato.labremote.util.Utils;

public class DirectionNP04Presenter implements DirectionNP04Contract.Presenter {
    private DirectionNP04Contract.View mView;
    /**
     * Last value passed to changeDirection, read back when the confirmation arrives.
     */
    private int direction;

    @Override
    public void attachView(DirectionNP04Contract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void changeDirection(int direction) {
        this.direction = direction;
        // The payload ends in one hex digit, so only directions 0 to 9 keep it at four bytes.
        // Direction 1 gives "01010001".
        String data = RequestParamUtil.getInstance().getSendData(true,"0e","31","0101000" + direction);
        RequestManager.getInstance().sendCommandToDevice(data);
    }

    @Override
    public void handleData(String message) {
        ThingResultModel thingResultModel = GsonUtil.jsonToObject(message,ThingResultModel.class);
        if (thingResultModel != null && thingResultModel.getItems() != null && thingResultModel.getItems().getPumpSerialNumber() != null && thingResultModel.getItems().getPumpSerialNumber().getValue() != null) {
            String content = thingResultModel.getItems().getPumpSerialNumber().getValue();
            if (content.startsWith("005e0031", 8)) {
                if (content.startsWith("00", 16)) {
                    if(content.startsWith("00",18)){
                        // Reports the stored request, so overlapping requests would each confirm
                        // the latest value.
                        mView.updateDirectionState(direction);
                    }else{
                        ToastUtil.show(Utils.getSpecialErrorExplain(content.substring(18,20)));
                    }
                } else {
                    ToastUtil.show(Utils.getCommonErrorExplain(content.substring(16,18)));
                }
            }
        }
        // Runs even for unmatched or unparsable replies, so mView must be attached.
        mView.hideLoading();
    }
}
