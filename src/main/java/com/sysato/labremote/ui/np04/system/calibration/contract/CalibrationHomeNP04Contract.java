/*
 * Pairs a pump-list screen with its presenter: getPumpList sends the request, and handleData
 * parses the device reply and passes the pumps to updatePumpList.
 */
package com.sysato.labremote.ui.np04.system.calibration.contract;

import com.sysato.labremote.model.PumpListModel;
import com.sysato.labremote.mvp.BaseMvpContract;

import java.util.List;

public interface CalibrationHomeNP04Contract {

    interface View extends BaseMvpContract.View {

        void updatePumpList(List<PumpListModel> list);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {

        void handleData(String result);

        void getPumpList();
    }
}
