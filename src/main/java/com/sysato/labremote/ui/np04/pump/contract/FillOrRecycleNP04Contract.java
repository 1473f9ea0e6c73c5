package com.sysato.labremote.ui.np04.pump.contract;

import com.sysato.labremote.model.PumpListModel;
import com.sysato.labremote.mvp.BaseMvpContract;

import java.util.List;

public interface FillOrRecycleNP04Contract {
    interface View extends BaseMvpContract.View {
        void updatePumpList(List<PumpListModel> pumpList);
        void updateState(int clockwise);
        /**
         * pumpWorkState holds one entry per pump, alongside the overall state and the pump index.
         */
        void updateRunState(int state, int pumpIndex, int pumpWorkState[]);
    }

    interface Presenter extends BaseMvpContract.Presenter<FillOrRecycleNP04Contract.View> {
        void changeFillOrRecycleMode(int fillOrRecycle);
        void getPumpList();
        /**
         * One call covers every pump in list; isFill and isStop choose the action.
         */
        void fillOrRecycle(List<PumpListModel> list, boolean isFill, boolean isStop);
        void handleData(String data);
    }

}
