/*
 * Declares a home screen fed a full pump list and separate state updates, and a presenter that
 * fetches the list, runs or stops selected pumps, sets a mode and parses replies.
 */
package com.sysato.labremote.ui.pump.contract;

import com.sysato.labremote.model.PumpHomeListModel;
import com.sysato.labremote.model.PumpHomeListUpdateModel;
import com.sysato.labremote.mvp.BaseMvpContract;

import java.util.List;

public interface PumpHomeContract {

    interface View extends BaseMvpContract.View {
        void updatePumpHomeList(List<PumpHomeListModel> dataList);

        void updatePumpHomeStateList(List<PumpHomeListUpdateModel> stateList);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String json);

        void getPumpData();

        void switchPump(List<PumpHomeListModel> selectList, boolean run);

        void changeFillOrRecycleMode(int mode);
    }
}
