/*
 * Launches installation of a downloaded APK from an Activity, choosing the route by Android
 * version. install() is the single public entry: from Android 8.0 it first checks the
 * install-unknown-apps permission and, if missing, opens the system settings screen instead of
 * installing; from 7.0 it shares the file through a FileProvider content URI; below that it passes
 * a raw file URI. The APK path lives in a static field shared by every instance, so the
 * one-argument constructor relies on a path set earlier.
 */
package com.sysato.labremote.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;

public class InstallApkUtil {
    /**
     * 接收activity回调code
     */
    public final static int UNKNOWN_CODE = 2022;
    /**
     * apk下载路径
     */
    public static String mPath;
    /**
     * 上下文Activity
     */
    private Activity mAct;

    /**
     * 构造函數
     *
     * @param act  上下文Activity
     * @param path apk下载路径
     */
    public InstallApkUtil(Activity act, String path) {
        this.mAct = act;
        mPath = path;
    }

    /**
     * Leaves mPath as is, so install uses whatever path the static field last held.
     */
    public InstallApkUtil(Activity act) {
        this.mAct = act;
    }

    public void install() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            startInstallO();
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            startInstallN();
        } else {
            startInstall();
        }
    }


    /**
     * 7.0以下安装
     */
    private void startInstall() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse("file://" + mPath);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mAct.startActivity(intent);
    }


    /**
     * 7.0以上系统安装
     */
    private void startInstallN() {
        File file = new File(mPath);
        // The authority string must match a FileProvider declared for the app, with paths covering
        // mPath; otherwise getUriForFile throws IllegalArgumentException.
        Uri fileUri = FileProvider.getUriForFile(mAct, "com.sysato.labremote.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // setFlags clears any other flags before setting NEW_TASK, so the read grant must be added
        // after it, not before.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //Granting Temporary Permissions to a URI
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        mAct.startActivity(intent);
    }


    /**
     * 8.0以上系统安装
     */
    private void startInstallO() {
        // canRequestPackageInstalls reports whether the user has allowed this app to install
        // packages.
        boolean haveInstallPermission = mAct.getPackageManager().canRequestPackageInstalls();
        if (haveInstallPermission) {
            startInstallN();
        } else {
            // Without that permission nothing is installed now; this opens the settings page for
            // this package, and the result returns to the activity with UNKNOWN_CODE.
            Uri packageUri = Uri.parse("package:" + mAct.getPackageName());
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
            mAct.startActivityForResult(intent, UNKNOWN_CODE);
        }
    }
}
