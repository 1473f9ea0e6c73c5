/*
 * Stand-in for the sign-in SDK's reset password screen (not served by any registry): the
 * password screen that sets the account's new password.
 */
package com.alibaba.sdk.android.openaccount.ui.ui;

public abstract class ResetPasswordFillPasswordActivity extends FillPasswordActivity {
    @Override
    protected String getTarget() {
        return "resetPassword";
    }
}
