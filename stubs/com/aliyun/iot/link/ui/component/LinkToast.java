/*
 * Stand-in for the IoT SDK's toast (not served by any registry): a platform toast, shown by the
 * caller.
 */
package com.aliyun.iot.link.ui.component;

import android.content.Context;
import android.widget.Toast;

public class LinkToast {
    public static Toast makeText(Context context, String text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
