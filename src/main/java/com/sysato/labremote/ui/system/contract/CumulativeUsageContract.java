/*
 * Pairs a view that lists per-index cumulative totals with a presenter that requests the list,
 * sends a clear request and parses replies. The view is also told which indices were cleared.
 */
package com.sysato.labremote.ui.system.contract;

import com.sysato.labremote.model.CumulativeUsageModel;
import com.sysato.labremote.mvp.BaseMvpContract;

import java.util.List;

public interface CumulativeUsageContract {
    interface View extends BaseMvpContract.View {
        void setUsageList(List<CumulativeUsageModel> usageList);
        void updateUsage(int[] index);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void getUsageList();
        void clearUsage(List<CumulativeUsageModel> usageList);
        void handleData(String data);
    }
}
