/*
 * Stand-in for the sign-in SDK's login screen (not served by any registry), laid out from the
 * app's layout named by getLayoutName(). Submitting (the "next" button) signs in any non-empty
 * account with a non-empty password: it saves the account to the box's history and reports the
 * session to the shared login callback. An empty field gets the SDK's error toast.
 */
package com.alibaba.sdk.android.openaccount.ui.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.ui.RequestCode;
import com.alibaba.sdk.android.openaccount.ui.impl.OpenAccountUIServiceImpl;
import com.alibaba.sdk.android.openaccount.ui.util.ToastUtils;
import com.alibaba.sdk.android.openaccount.ui.widget.InputBoxWithHistory;
import com.alibaba.sdk.android.openaccount.ui.widget.PasswordInputBox;
import com.alibaba.sdk.android.openaccount.util.ResourceUtils;

public abstract class LoginActivity extends Activity {
    protected InputBoxWithHistory loginIdEdit;
    protected PasswordInputBox passwordEdit;
    protected TextView resetPasswordTV;
    protected TextView registerTV;

    protected abstract String getLayoutName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtils.getLayoutId(this, getLayoutName()));
        findViewById("next").setOnClickListener(v -> login());
    }

    public View findViewById(String name) {
        return findViewById(ResourceUtils.getRId(this, name));
    }

    private void login() {
        String account = loginIdEdit.getEditText().getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.toast(this, "Please enter your account", 10001);
            return;
        }
        if (TextUtils.isEmpty(passwordEdit.getInputBoxWithClear().getEditTextContent())) {
            ToastUtils.toast(this, "Please enter your password", 10002);
            return;
        }
        String locationCode = loginIdEdit.getInputBoxWithClear().getMobileLocationCode();
        loginIdEdit.saveInputHistory(locationCode == null ? account : locationCode + "-" + account);
        LoginCallback callback = getLoginCallback();
        if (callback != null) {
            callback.onSuccess(new OpenAccountSession(account));
        }
        finishWithoutCallback();
    }

    /** The SDK's own reset screen is not stood in for: the app's login screen opens its own. */
    public void forgetPassword(View view) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode.MOBILE_COUNTRY_SELECTOR_REQUEST && resultCode == RESULT_OK && data != null) {
            loginIdEdit.getInputBoxWithClear().setMobileLocationCode(data.getStringExtra("countryCode"));
        }
    }

    protected LoginCallback getLoginCallback() {
        return OpenAccountUIServiceImpl._loginCallback;
    }

    /** A reset password signs the account in: the session goes on to the login callback. */
    protected LoginCallback getResetPasswordLoginCallback() {
        return new LoginCallback() {
            @Override
            public void onSuccess(OpenAccountSession session) {
                LoginCallback callback = getLoginCallback();
                if (callback != null) {
                    callback.onSuccess(session);
                }
                finishWithoutCallback();
            }

            @Override
            public void onFailure(int code, String error) {
                LoginCallback callback = getLoginCallback();
                if (callback != null) {
                    callback.onFailure(code, error);
                }
            }
        };
    }

    protected void finishWithoutCallback() {
        finish();
    }
}
