package com.sysato.labremote.ui.pump.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface PumpHeadSelectContract {

    interface View extends BaseMvpContract.View {
        void updateType(int type, int value);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String json);

        /**
         * index picks the pump; type and tube match the pair in updateType.
         */
        void changePumpHead(int index, int type, int tube);
    }
}
