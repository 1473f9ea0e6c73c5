/*
 * Stand-in for the sign-in SDK's screen service (not served by any registry): it opens the
 * register and reset screens, which report to the given callback.
 */
package com.alibaba.sdk.android.openaccount.ui;

import android.app.Activity;

import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.ui.callback.EmailResetPasswordCallback;

import java.util.Map;

public interface OpenAccountUIService {
    void showRegister(Activity activity, Class<? extends Activity> registerActivity, LoginCallback callback);

    void showResetPassword(Activity activity, Map<String, String> params, Class<? extends Activity> resetActivity, LoginCallback callback);

    void showEmailResetPassword(Activity activity, Class<? extends Activity> resetActivity, EmailResetPasswordCallback callback);
}
