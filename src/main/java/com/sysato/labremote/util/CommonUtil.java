/*
 * Static helpers that reach Android resources and services through the application context from
 * UtilsManager, so callers pass no Context: strings, colors, status-bar styling and a connectivity
 * check.
 */
package com.sysato.labremote.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sysato.labremote.manager.UtilsManager;

public class CommonUtil {

    public static String getString(int resId) {
        return UtilsManager.getContext().getString(resId);
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(UtilsManager.getContext(), colorId);
    }

    /** 状态栏：白底，light 时用深色图标 */
    public static void changeTitleColor(Activity activity, boolean light) {
        activity.getWindow().setStatusBarColor(Color.WHITE);
        View decor = activity.getWindow().getDecorView();
        // Reads the current flags first so only the light-status-bar bit changes and every other
        // system UI flag is kept.
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) UtilsManager.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network the manager gives null, which counts as disconnected.
        return info != null && info.isConnected();
    }
}
