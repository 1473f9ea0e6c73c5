/*
 * Stand-in for the sign-in SDK's register password screen (not served by any registry): the
 * password screen that registers the account.
 */
package com.alibaba.sdk.android.openaccount.ui.ui;

public abstract class RegisterFillPasswordActivity extends FillPasswordActivity {
    @Override
    protected String getTarget() {
        return "register";
    }
}
