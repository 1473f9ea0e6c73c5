/*
 * Stand-in for the sign-in SDK's email reset callback (not served by any registry): a login
 * callback that also hears when the code email went out.
 */
package com.alibaba.sdk.android.openaccount.ui.callback;

import com.alibaba.sdk.android.openaccount.callback.LoginCallback;

public interface EmailResetPasswordCallback extends LoginCallback {
    void onEmailSent(String email);
}
