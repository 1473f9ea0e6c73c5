/*
 * Stand-in base of the sign-in SDK's register and reset screens (the SDK is not served by any
 * registry), laid out from the app's layout named by getLayoutName(): the account part (mobile
 * number in "line_phone", or email in "line_email"), whose send buttons ask the account service
 * (RpcUtils) for a verification code; then the verify part ("line_verify", "line_verify2"),
 * where the subclass hands the code typed to checkCode. A checked code goes on to the
 * subclass's password screen; that screen's OK reports the session to the flow's callback.
 */
package com.alibaba.sdk.android.openaccount.ui.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.model.Result;
import com.alibaba.sdk.android.openaccount.session.SessionManagerService;
import com.alibaba.sdk.android.openaccount.ui.RequestCode;
import com.alibaba.sdk.android.openaccount.ui.callback.EmailResetPasswordCallback;
import com.alibaba.sdk.android.openaccount.ui.util.ToastUtils;
import com.alibaba.sdk.android.openaccount.ui.widget.InputBoxWithClear;
import com.alibaba.sdk.android.openaccount.ui.widget.SmsCodeInputBox;
import com.alibaba.sdk.android.openaccount.util.ResourceUtils;
import com.alibaba.sdk.android.openaccount.util.RpcUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public abstract class AccountCodeActivity extends Activity {
    protected LoginCallback callback;
    protected boolean mobileMode = true;
    protected String account;
    private String code;

    protected abstract String getLayoutName();

    /** Goes on once the code checked out; data is the account service's answer. */
    protected abstract void onCodeChecked(JSONObject data);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtils.getLayoutId(this, getLayoutName()));
        ((SmsCodeInputBox) findViewById("sms_code_input_box")).setSendClickListener(v -> sendCode());
        ((SmsCodeInputBox) findViewById("check_code_input_box")).setSendClickListener(v -> sendCode());
        findViewById("tv_again").setOnClickListener(v -> sendCode());
    }

    public View findViewById(String name) {
        return findViewById(ResourceUtils.getRId(this, name));
    }

    protected InputBoxWithClear getAccountBox() {
        return (InputBoxWithClear) findViewById(mobileMode ? "mobile_input_box" : "mail_input_box");
    }

    protected void setMobileMode(boolean mobileMode) {
        this.mobileMode = mobileMode;
        findViewById("line_phone").setVisibility(mobileMode ? View.VISIBLE : View.GONE);
        findViewById("line_email").setVisibility(mobileMode ? View.GONE : View.VISIBLE);
    }

    protected void sendCode() {
        String value = getAccountBox().getEditTextContent();
        Map<String, Object> params = new HashMap<>();
        params.put("account", value);
        Result<JSONObject> result = RpcUtils.invokeWithRiskControlInfo("sendCode", params, "sendcode");
        if (result.code != 1) {
            ToastUtils.toast(this, result.message, result.code);
            return;
        }
        account = value;
        String locationCode = getAccountBox().getMobileLocationCode();
        ((TextView) findViewById("tv_input")).setText(mobileMode && locationCode != null ? "+" + locationCode + " " + value : value);
        findViewById("line_verify").setVisibility(View.VISIBLE);
        findViewById("line_verify2").setVisibility(View.VISIBLE);
        if (!mobileMode) {
            findViewById("ali_oa_send_email_success_tip").setVisibility(View.VISIBLE);
            if (callback instanceof EmailResetPasswordCallback) {
                ((EmailResetPasswordCallback) callback).onEmailSent(value);
            }
        }
    }

    protected void checkCode(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("account", account);
        params.put("code", code);
        Result<JSONObject> result = RpcUtils.invokeWithRiskControlInfo("checkCode", params, "checkcode");
        if (result.code != 1) {
            ToastUtils.toast(this, result.message, result.code);
            return;
        }
        this.code = code;
        onCodeChecked(result.data);
    }

    /** Opens the password screen with the account and its checked code. */
    protected void startFillPassword(Intent intent) {
        startActivityForResult(intent.putExtra("account", account).putExtra("code", code), RequestCode.FILL_PASSWORD_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == RequestCode.MOBILE_COUNTRY_SELECTOR_REQUEST && data != null) {
            ((InputBoxWithClear) findViewById("mobile_input_box")).setMobileLocationCode(data.getStringExtra("countryCode"));
        } else if (requestCode == RequestCode.FILL_PASSWORD_REQUEST) {
            if (callback != null) {
                callback.onSuccess(OpenAccountSDK.getService(SessionManagerService.class).getSession());
            }
            setResult(RESULT_OK);
            finish();
        }
    }
}
