/*
 * Carries the path of an APK file to whoever receives the event. The constructor and the setter
 * store the path as given, with no check.
 */
package com.sysato.labremote.event;

public class AppUpdateEvent {

    private String apkFilePath;

    public AppUpdateEvent(String apkFilePath) {
        this.apkFilePath = apkFilePath;
    }

    public String getApkFilePath() {
        return apkFilePath;
    }

    public void setApkFilePath(String apkFilePath) {
        this.apkFilePath = apkFilePath;
    }

}
