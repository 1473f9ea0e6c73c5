/*
 * Stand-in for the sign-in SDK's screen service (not served by any registry): it holds the shared
 * login callback that the sign-in screens report to, and opens the register and reset screens
 * with theirs.
 */
package com.alibaba.sdk.android.openaccount.ui.impl;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIService;
import com.alibaba.sdk.android.openaccount.ui.RequestCode;
import com.alibaba.sdk.android.openaccount.ui.callback.EmailResetPasswordCallback;

import java.util.Map;

public class OpenAccountUIServiceImpl implements OpenAccountUIService {
    public static LoginCallback _loginCallback;
    public static LoginCallback _registerCallback;
    public static LoginCallback _resetPasswordCallback;

    @Override
    public void showRegister(Activity activity, Class<? extends Activity> registerActivity, LoginCallback callback) {
        _registerCallback = callback;
        activity.startActivityForResult(new Intent(activity, registerActivity), RequestCode.REGISTER_REQUEST);
    }

    @Override
    public void showResetPassword(Activity activity, Map<String, String> params, Class<? extends Activity> resetActivity, LoginCallback callback) {
        _resetPasswordCallback = callback;
        Intent intent = new Intent(activity, resetActivity);
        for (Map.Entry<String, String> param : params.entrySet()) {
            intent.putExtra(param.getKey(), param.getValue());
        }
        activity.startActivity(intent);
    }

    @Override
    public void showEmailResetPassword(Activity activity, Class<? extends Activity> resetActivity, EmailResetPasswordCallback callback) {
        _resetPasswordCallback = callback;
        activity.startActivity(new Intent(activity, resetActivity).putExtra("emailReset", true));
    }
}
