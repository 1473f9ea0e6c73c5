/*
 * Pairs a presenter that loads the pump list, sends data to other pumps and parses replies with a
 * view that shows that list and a success signal.
 */
package com.sysato.labremote.ui.np04.pump.contract;

import com.sysato.labremote.model.ApplyToPumpModel;
import com.sysato.labremote.mvp.BaseMvpContract;

import java.util.List;

public interface ApplyToOthersNP04Contract {
    interface View extends BaseMvpContract.View {
        void setSuccess();
        void updatePumpList(List<ApplyToPumpModel> pumpList);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void applyToOthers(int pumpIndex, String data);
        void getPumpList();
        void handleData(String data);
    }

}
