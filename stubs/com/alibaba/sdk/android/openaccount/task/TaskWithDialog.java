/*
 * Stand-in for the sign-in SDK's task with a loading dialog (not served by any registry). The
 * stand-in's calls are in-process, so the work runs on the main thread right after the current
 * event, with the loading dialog shown meanwhile.
 */
package com.alibaba.sdk.android.openaccount.task;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.link.ui.component.LoadingCompact;

public abstract class TaskWithDialog<Params, Progress, Result> {
    protected Context context;
    private final Activity activity;

    public TaskWithDialog(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    protected abstract Result asyncExecute(Params... params);

    protected abstract void doWhenException(Throwable e);

    protected void onPostExecute(Result result) {
        LoadingCompact.dismissLoading(activity);
    }

    @SafeVarargs
    public final void execute(Params... params) {
        LoadingCompact.showLoading(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            Result result = null;
            try {
                result = asyncExecute(params);
            } catch (Throwable e) {
                doWhenException(e);
            }
            onPostExecute(result);
        });
    }
}
