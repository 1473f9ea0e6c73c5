/*
 * Declares a view that shows a direction state and a list of PumpDirectionListModel entries. The
 * presenter fetches that list, sends a chosen entry and parses raw reply strings.
 */
package com.sysato.labremote.ui.system.contract;

import com.sysato.labremote.model.PumpDirectionListModel;
import com.sysato.labremote.mvp.BaseMvpContract;

import java.util.List;

public interface DirectionContract {
    interface View extends BaseMvpContract.View {
        void updateDirectionState(int state);

        void updateDirectionList(List<PumpDirectionListModel> directionList);

    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String data);
        void getDirectionList();
        void changeDirection(PumpDirectionListModel model);
    }
}
