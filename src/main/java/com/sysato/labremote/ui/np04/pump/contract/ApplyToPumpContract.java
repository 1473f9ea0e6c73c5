/*
 * Pairs a view that shows a list of ApplyToPumpModel entries with a presenter that requests that
 * list and parses incoming data strings.
 */
package com.sysato.labremote.ui.np04.pump.contract;

import com.sysato.labremote.model.ApplyToPumpModel;
import com.sysato.labremote.mvp.BaseMvpContract;

import java.util.List;

public interface ApplyToPumpContract {
    interface View extends BaseMvpContract.View {
        void updatePumpList(List<ApplyToPumpModel> pumpList);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void getPumpList();
        void handleData(String data);
    }

}
