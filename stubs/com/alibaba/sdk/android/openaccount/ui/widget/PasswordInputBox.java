/*
 * Stand-in for the sign-in SDK's password box (not served by any registry): an input box that
 * masks the password unless told otherwise.
 */
package com.alibaba.sdk.android.openaccount.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PasswordInputBox extends LayoutWidget {
    protected InputBoxWithClear inputBoxWithClear;

    public PasswordInputBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputBoxWithClear = (InputBoxWithClear) findViewById("input_box");
        inputBoxWithClear.setPassword(true);
    }

    @Override
    protected String getLayoutName() {
        return "view_password_input_box";
    }

    public InputBoxWithClear getInputBoxWithClear() {
        return inputBoxWithClear;
    }

    public void setUsePasswordMasking(boolean usePasswordMasking) {
        inputBoxWithClear.setPassword(usePasswordMasking);
    }
}
