/*
 * Pairs a view that moves its tube selection with a presenter that sends index, type and tube, and
 * parses replies.
 */
package com.sysato.labremote.ui.pump.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface TubeSelectContract {

    interface View extends BaseMvpContract.View {
        void updateTube(int tube);

    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String json);

        void changeTube(int index, int type, int tube);
    }
}
