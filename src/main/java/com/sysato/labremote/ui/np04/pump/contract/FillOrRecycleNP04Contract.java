package com.sysato.labremote.ui.np04.pump.contract;

import com.sysato.labremote.model.PumpListModel;
import com.sysato.labremote.mvp.BaseMvpContract;

import java.util.List;

public interface FillOrRecycleNP04Contract {
    interface View extends BaseMvpContract.View {
        void updatePumpList(List<PumpListModel> pumpList);
        void updateState(int mode);
        /**
         * index holds the pumps the reply names; state is the run state they take, and type the
         * reply's fill or recycle mode.
         */
        void updateRunState(int type, int state, int index[]);
    }

    interface Presenter extends BaseMvpContract.Presenter<FillOrRecycleNP04Contract.View> {
        void changeFillOrRecycleMode(int fillOrRecycle);
        void getPumpList();
        /**
         * One call covers every pump in list; start and isFill choose the action.
         */
        void fillOrRecycle(List<PumpListModel> list, boolean start, boolean isFill);
        void handleData(String data);
    }

}
