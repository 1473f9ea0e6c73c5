/*
 * Requests the pump list from the device and parses the reply into PumpListModel entries for the
 * view. getPumpList sends command code 17 with no data. handleData accepts only a reply whose
 * characters at offset 8 carry the matching code and whose bytes at offsets 16 and 18 are both 00.
 */
package com.sysato.labremote.ui.np04.system.calibration.presenter;

import com.sysato.labremote.api.RequestManager;
import com.sysato.labremote.model.PumpListModel;
import com.sysato.labremote.model.ThingResultModel;
import com.sysato.labremote.ui.np04.system.calibration.contract.CalibrationHomeNP04Contract;
import com.sysato.labremote.util.GsonUtil;
import com.sysato.labremote.util.RequestParamUtil;

import java.util.ArrayList;
import java.util.List;

public class CalibrationHomeNP04Presenter implements CalibrationHomeNP04Contract.Presenter {

    private CalibrationHomeNP04Contract.View mView;

    @Override
    public void attachView(CalibrationHomeNP04Contract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void handleData(String result) {
        ThingResultModel itemThingModel = GsonUtil.jsonToObject(result, ThingResultModel.class);
        if (itemThingModel != null && itemThingModel.getItems() != null
                && itemThingModel.getItems().getPumpSerialNumber() != null
                && itemThingModel.getItems().getPumpSerialNumber().getValue() != null) {
            String value = itemThingModel.getItems().getPumpSerialNumber().getValue();
            if (value.startsWith("005e0017", 8)) {
                if (value.startsWith("00", 16) && value.startsWith("00", 18)) {
                    // The loop below is bounded by the string length rather than by this count: a
                    // 46-character value yields (46 - 22) / 12 = 2 entries.
                    int pumpNumber = Integer.parseInt(value.substring(20, 22), 16);

                    List<PumpListModel> list = new ArrayList<>();
                    // Each pump entry is 12 hex characters: six 1-byte fields
                    for (int i = 22; i < value.length(); ) {
                        PumpListModel pumpListModel = new PumpListModel();
                        // substring(i, i += 2) takes the old i as start, then i becomes the end,
                        // so each call consumes the next byte and the six calls advance i by 12; a
                        // trailing run shorter than 12 characters makes substring throw.
                        pumpListModel.setPumpIndex(Integer.parseInt(value.substring(i, i += 2), 16));
                        pumpListModel.setDirection(Integer.parseInt(value.substring(i, i += 2), 16));
                        pumpListModel.setSelectState(Integer.parseInt(value.substring(i, i += 2), 16));
                        pumpListModel.setPumpType(Integer.parseInt(value.substring(i, i += 2), 16));
                        pumpListModel.setTubeType(Integer.parseInt(value.substring(i, i += 2), 16));
                        pumpListModel.setRunState(Integer.parseInt(value.substring(i, i += 2), 16));
                        list.add(pumpListModel);
                    }

                    // The view gets an empty list when the reply holds nothing after offset 22.
                    mView.updatePumpList(list);
                }
            }

        }
    }

    @Override
    public void getPumpList() {
        String pumpList = RequestParamUtil.getInstance().getSendData(true, "0e", "17", null);
        RequestManager.getInstance().sendCommandToDevice(pumpList);
    }


}
