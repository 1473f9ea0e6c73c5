/*
 * Declares a presenter that requests pump usage data and parses raw reply strings, and a view that
 * is given a list of TubeLifeModel entries.
 */
package com.sysato.labremote.ui.system.contract;

import com.sysato.labremote.model.TubeLifeModel;
import com.sysato.labremote.mvp.BaseMvpContract;

import java.util.List;

public interface MaintainContract {
    interface View extends BaseMvpContract.View {
        void updateTubeState(List<TubeLifeModel> tubeLifeList);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void handleData(String data);

        void getPumpUseData();
    }
}
