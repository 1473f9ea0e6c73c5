/*
 * Reads this app's own package info through the application context. If the package lookup fails,
 * the getters fall back to 0 for the code and an empty name.
 */
package com.sysato.labremote.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.sysato.labremote.manager.UtilsManager;

public class SystemUtil {

    private static PackageInfo packageInfo() throws PackageManager.NameNotFoundException {
        Context context = UtilsManager.getContext();
        // Flags 0 asks for no extra sections, only the basic fields such as the version.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    public static int getVersionCode() {
        try {
            return packageInfo().versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName() {
        try {
            return packageInfo().versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
