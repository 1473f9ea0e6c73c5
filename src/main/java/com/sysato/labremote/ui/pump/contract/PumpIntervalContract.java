package com.sysato.labremote.ui.pump.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface PumpIntervalContract {

    /**
     * Declares nothing beyond BaseMvpContract.View, so results reach it only through base methods.
     */
    interface View extends BaseMvpContract.View {

    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String json);

        void changeInterval(int index, int on, int off);
    }
}
