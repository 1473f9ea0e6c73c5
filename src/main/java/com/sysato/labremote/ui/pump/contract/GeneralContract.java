/*
 * Pairs a view that receives a PumpInfoModel with a presenter that requests pump details and
 * parses reply strings into it.
 */
package com.sysato.labremote.ui.pump.contract;

import com.sysato.labremote.model.PumpInfoModel;
import com.sysato.labremote.mvp.BaseMvpContract;

public interface GeneralContract {

    interface View extends BaseMvpContract.View {
        void updatePumpInfo(PumpInfoModel info);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String json);

        void getPumpDetail();
    }
}
