/*
 * Declares the mode and run-state callbacks a screen receives, and the presenter calls that set
 * the mode, start or stop chosen pumps, and parse replies into those callbacks.
 */
package com.sysato.labremote.ui.pump.contract;

import com.sysato.labremote.model.PumpHomeListModel;
import com.sysato.labremote.mvp.BaseMvpContract;

import java.util.List;

public interface FillOrRecycleContract {

    interface View extends BaseMvpContract.View {
        /**
         * 更新回流加注模式
         *
         * @param mode 回流加注模式
         */
        void updateState(int mode);

        /**
         * 更新回流加注运行状态
         *
         * @param state     运行状态
         * @param fillOrRe  加注/回流方向
         * @param pumpState 每个蠕动泵的启停状态
         */
        void updateRunState(int state, int fillOrRe, int[] pumpState);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String json);

        /**
         * The presenter's reply to this request comes back through updateState.
         */
        void changeFillOrRecycleMode(int mode);

        /**
         * 加注或回流
         */
        void fillOrRecycle(List<PumpHomeListModel> selectPumpList, boolean start, boolean isFill);
    }
}
