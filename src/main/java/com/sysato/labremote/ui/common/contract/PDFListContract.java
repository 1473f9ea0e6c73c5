/*
 * Contract for the PDF list screen: the presenter downloads a file for a list position and the
 * view can be given a progress value for that position.
 */
package com.sysato.labremote.ui.common.contract;

import com.sysato.labremote.mvp.BaseMvpContract;

public interface PDFListContract {

    interface View extends BaseMvpContract.View {
        void updateDownProgress(int itemIndex, int progress);
    }

    interface Presenter extends BaseMvpContract.Presenter<View> {
        void downFile(int itemIndex, String url, String name);
    }
}
