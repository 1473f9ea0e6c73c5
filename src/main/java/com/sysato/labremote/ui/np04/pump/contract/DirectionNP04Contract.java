package com.sysato.labremote.ui.np04.pump.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface DirectionNP04Contract {
    interface View extends BaseMvpContract.View {
        void updateDirectionState(int clockwise);
    }

    /**
     * changeDirection takes only the direction; the view learns the result through
     * updateDirectionState.
     */
    interface Presenter extends BaseMvpContract.Presenter<DirectionNP04Contract.View> {
        void changeDirection(int direction);
        void handleData(String data);
    }

}
