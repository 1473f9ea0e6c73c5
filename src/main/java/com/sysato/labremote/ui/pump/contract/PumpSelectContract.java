/*
 * Declares a view fed PumpSelectListUpdateModel updates and a presenter that acts on a list of
 * PumpHomeListModel in three ways (switchSelect, selectAll, cancelAll) and parses replies into
 * those updates.
 */
package com.sysato.labremote.ui.pump.contract;

import com.sysato.labremote.model.PumpHomeListModel;
import com.sysato.labremote.model.PumpSelectListUpdateModel;
import com.sysato.labremote.mvp.BaseMvpContract;

import java.util.List;

public interface PumpSelectContract {

    interface View extends BaseMvpContract.View {
        void updatePumpSelectList(List<PumpSelectListUpdateModel> info);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String info);

        void switchSelect(List<PumpHomeListModel> dataList);

        void selectAll(List<PumpHomeListModel> dataList);

        void cancelAll(List<PumpHomeListModel> dataList);
    }
}
