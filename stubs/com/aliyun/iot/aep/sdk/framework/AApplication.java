/*
 * Stand-in for the IoT SDK's application base class (not served by any registry): a plain
 * Application that remembers itself.
 */
package com.aliyun.iot.aep.sdk.framework;

import android.app.Application;

public class AApplication extends Application {
    private static AApplication instance;

    public static AApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
