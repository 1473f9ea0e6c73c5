/*
 * Downloads a PDF into a "download" folder under the app's external cache directory and reports
 * the outcome for a list position as a FileDownFinishEvent on the default EventBus. The event's
 * flag is true on the no-network and download-failure paths and false after a finished download.
 * The file is first saved under a temporary name and then renamed to the requested name.
 */
package com.sysato.labremote.ui.common.presenter;

import android.text.TextUtils;

import anet.channel.status.NetworkStatusHelper;

import com.sysato.labremote.base.Constant;
import com.sysato.labremote.event.FileDownFinishEvent;
import com.sysato.labremote.manager.UtilsManager;
import com.sysato.labremote.ui.common.contract.PDFListContract;
import com.sysato.labremote.util.DownloadUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class PDFListPresenter implements PDFListContract.Presenter {

    private PDFListContract.View mView;

    @Override
    public void attachView(PDFListContract.View v) {
        mView = v;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void downFile(int position, String url, String name) {
        // Without a network the download is skipped, and the position is reported right away with
        // the flag set to true.
        if (!NetworkStatusHelper.isConnected()) {
            EventBus.getDefault().post(new FileDownFinishEvent(position, true));
            return;
        }
        File f = UtilsManager.getContext().getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable. In that case
        // nothing is downloaded and no event is posted.
        if (f != null) {
            final String loadPath = f.getAbsolutePath()+"/download/";
            // The temporary file name is the current time in milliseconds, so the file only gets
            // its real name once onFinish renames it.
            final String tempName = String.valueOf(System.currentTimeMillis());
            DownloadUtil.download(Constant.url(url), tempName, loadPath, new DownloadUtil.DownloadListener() {
                @Override
                public void onStart() {
                }
                @Override
                public void onProgress(int progress) {
                }
                @Override
                public void onFinish(String path) {
                    // The temporary file is renamed to name plus ".pdf" in the same folder, e.g.
                    // name "manual" becomes ".../download/manual.pdf". The event is posted after
                    // the rename whatever renameTo returns.
                    renameFile(loadPath + tempName, loadPath + name + ".pdf");
                    EventBus.getDefault().post(new FileDownFinishEvent(position, false));
                }
                @Override
                public void onFail(String errorInfo) {
                    EventBus.getDefault().post(new FileDownFinishEvent(position, true));
                }
            });
        }
    }

    /**
     * Returns null when either path is empty. Otherwise it returns a File for the new path,
     * whether or not the rename succeeded.
     */
    private File renameFile(String resFilePath, String newFilePath) {
        if (TextUtils.isEmpty(resFilePath)) {
            return null;
        }
        if (TextUtils.isEmpty(newFilePath)) {
            return null;
        }
        File resFile = new File(resFilePath);
        File newFile = new File(newFilePath);
        resFile.renameTo(newFile);
        return new File(newFilePath);
    }
}
