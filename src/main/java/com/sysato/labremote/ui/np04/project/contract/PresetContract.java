/*
 * Defines the preset screen: the presenter fetches a list by type, adds an entry to home or
 * deletes it by index, and parses replies in handlerData, and the view receives the parsed list.
 */
package com.sysato.labremote.ui.np04.project.contract;

import com.sysato.labremote.model.PresetListModel;
import com.sysato.labremote.mvp.BaseMvpContract;

import java.util.List;

public interface PresetContract {
    interface View extends BaseMvpContract.View{
        void updateList(List<PresetListModel> presetListModels);
    }

    interface Presenter extends BaseMvpContract.Presenter<View>{
        void handlerData(String data);
        void addToHome(int index);
        void getPresetList(int type);
        void deleteProject(int index);
    }
}
