/*
 * Stand-in for the sign-in SDK's password strength bar (not served by any registry): a plain
 * view; nothing in the app sets a level.
 */
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PasswordLevelView extends View {
    public PasswordLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
