/*
 * Converts dp to pixels with rounding, e.g. 10 dp at density 2.75 gives 28.
 */
package com.sysato.labremote.util;

import android.content.Context;

public class UIUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
