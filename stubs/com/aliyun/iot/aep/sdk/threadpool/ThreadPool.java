/*
 * Stand-in for the IoT SDK's thread pool (not served by any registry): only its main-thread
 * handler, which posts to the main looper.
 */
package com.aliyun.iot.aep.sdk.threadpool;

import android.os.Handler;
import android.os.Looper;

public class ThreadPool {
    public static class MainThreadHandler {
        private static final MainThreadHandler instance = new MainThreadHandler();
        private final Handler handler = new Handler(Looper.getMainLooper());

        public static MainThreadHandler getInstance() {
            return instance;
        }

        public boolean post(Runnable runnable) {
            return handler.post(runnable);
        }
    }
}
