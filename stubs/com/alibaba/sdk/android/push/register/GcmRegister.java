/*
 * Stand-in for a push channel register (not served by any registry): it registers nothing.
 */
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public class GcmRegister {
    public static boolean register(Context context, String sendId, String applicationId) {
        return false;
    }
}
