/*
 * Pairs a view that shows TubeLifeModel entries with a presenter that requests pump use data and
 * parses incoming data strings.
 */
package com.sysato.labremote.ui.np04.pump.contract;

import com.sysato.labremote.model.TubeLifeModel;
import com.sysato.labremote.mvp.BaseMvpContract;

import java.util.List;

public interface MaintainNP04Contract {
    interface View extends BaseMvpContract.View {
        void updateTubeState(List<TubeLifeModel> tubeLifeModels);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void getPumpUseData();
        void handleData(String data);
    }

}
