/*
 * Pairs a presenter that confirms a firmware upgrade with a view that adds no methods.
 */
package com.sysato.labremote.ui.device.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface UpgradeInfoContract {
    interface Presenter extends BaseMvpContract.Presenter<UpgradeInfoContract.View> {
        void upgradeConfirm();
    }

    interface View extends BaseMvpContract.View {
    }
}
