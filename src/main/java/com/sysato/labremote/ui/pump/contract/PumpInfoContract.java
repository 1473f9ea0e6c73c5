/*
 * Pairs a view that receives a PumpInfoModel with a presenter that requests pump details, calls
 * clear with an index and parses replies.
 */
package com.sysato.labremote.ui.pump.contract;

import com.sysato.labremote.model.PumpInfoModel;
import com.sysato.labremote.mvp.BaseMvpContract;

public interface PumpInfoContract {

    interface View extends BaseMvpContract.View {
        void updatePumpInfo(PumpInfoModel info);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String json);

        void getPumpDetail();

        void clear(int index);
    }
}
