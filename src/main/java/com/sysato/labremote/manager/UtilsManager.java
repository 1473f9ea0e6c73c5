/*
 * Holds one Context in a static field for use across the app. getContext returns null until init
 * has been called.
 */
package com.sysato.labremote.manager;

import android.annotation.SuppressLint;
import android.content.Context;

public class UtilsManager {

    @SuppressLint("StaticFieldLeak")
    private static Context mContext;

    public static void init(Context context) {
        mContext = context;
    }

    public static Context getContext() {
        return mContext;
    }

}
