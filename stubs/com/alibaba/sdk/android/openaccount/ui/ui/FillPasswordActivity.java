/*
 * Stand-in base of the sign-in SDK's password screens (the SDK is not served by any registry): a
 * toolbar over the app's layout named by getLayoutName(). Its "next" button sends the account and
 * code from the intent with the RSA-encrypted password to the account service's call
 * getTarget(); success updates the session and returns OK, an error is toasted.
 */
package com.alibaba.sdk.android.openaccount.ui.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.model.Result;
import com.alibaba.sdk.android.openaccount.session.SessionManagerService;
import com.alibaba.sdk.android.openaccount.ui.util.ToastUtils;
import com.alibaba.sdk.android.openaccount.ui.widget.PasswordInputBox;
import com.alibaba.sdk.android.openaccount.util.OpenAccountUtils;
import com.alibaba.sdk.android.openaccount.util.ResourceUtils;
import com.alibaba.sdk.android.openaccount.util.RpcUtils;
import com.alibaba.sdk.android.openaccount.util.safe.RSAKey;
import com.alibaba.sdk.android.openaccount.util.safe.Rsa;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public abstract class FillPasswordActivity extends Activity {
    protected Toolbar mToolBar;
    protected View next;
    protected PasswordInputBox passwordInputBox;
    protected TextView text;
    protected SessionManagerService sessionManagerService = OpenAccountSDK.getService(SessionManagerService.class);

    protected abstract String getLayoutName();

    protected abstract String getTarget();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mToolBar = new Toolbar(this);
        mToolBar.setNavigationOnClickListener(v -> finish());
        root.addView(mToolBar);
        getLayoutInflater().inflate(ResourceUtils.getLayoutId(this, getLayoutName()), root);
        setContentView(root);
        next = findViewById(ResourceUtils.getRId(this, "next"));
        passwordInputBox = (PasswordInputBox) findViewById(ResourceUtils.getRId(this, "password_input_box"));
        text = (TextView) findViewById(ResourceUtils.getRId(this, "text"));
        TypedArray a = obtainStyledAttributes(new int[]{android.R.attr.textColorSecondary});
        doUseCustomAttrs(this, a);
        a.recycle();
        next.setOnClickListener(v -> submit());
    }

    protected void doUseCustomAttrs(Context context, TypedArray a) {
        text.setTextColor(a.getColor(0, text.getCurrentTextColor()));
    }

    private void submit() {
        Map<String, Object> params = new HashMap<>();
        params.put("account", getIntent().getStringExtra("account"));
        params.put("code", getIntent().getStringExtra("code"));
        try {
            params.put("password", Rsa.encrypt(passwordInputBox.getInputBoxWithClear().getEditTextContent(), RSAKey.getRsaPubkey()));
        } catch (Exception e) {
            ToastUtils.toastSystemError(this);
            return;
        }
        Result<JSONObject> result = RpcUtils.invokeWithRiskControlInfo(getTarget(), params, "password");
        if (result.code == 1) {
            sessionManagerService.updateSession(OpenAccountUtils.createSessionDataFromLoginSuccessResult(
                    OpenAccountUtils.parseLoginSuccessResult(result.data)));
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtils.toast(this, result.message, result.code);
        }
    }
}
