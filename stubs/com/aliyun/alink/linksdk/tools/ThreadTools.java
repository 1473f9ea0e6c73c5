/*
 * Stand-in for the IoT SDK's thread tools (not served by any registry). There is one process
 * here, named after the package as Android names an app's main process.
 */
package com.aliyun.alink.linksdk.tools;

import android.content.Context;

public class ThreadTools {
    public static String getProcessName(Context context, int pid) {
        return context.getPackageName();
    }
}
