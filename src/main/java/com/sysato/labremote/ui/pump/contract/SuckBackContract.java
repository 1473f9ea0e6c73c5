package com.sysato.labremote.ui.pump.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface SuckBackContract {

    interface View extends BaseMvpContract.View {
        void updateSuckBack(float ml, float speed, int selectType);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String json);

        /**
         * Takes both pumpIndex and index; index pairs with selectType in updateSuckBack.
         */
        void changeSuckBack(int pumpIndex, float ml, float speed, int index);
    }
}
