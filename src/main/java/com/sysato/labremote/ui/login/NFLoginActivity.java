/*
 * Extends the account SDK's login screen with the "activity_login" layout, a toggle between phone
 * and email login, region selection for sign-up, and custom routing for password reset. onCreate
 * binds the extra views and the SDK's input fields, starts region selection if a sign-up was
 * requested, restores the saved login mode, and wires the listeners. The chosen mode is stored
 * through PreferenceUtils and is read again by forgetPassword. The screen registers with
 * AppManager on create and unregisters on destroy, and pressing back ends the whole process.
 */
package com.sysato.labremote.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.sdk.android.openaccount.OauthService;
import com.alibaba.sdk.android.openaccount.OpenAccountSDK;
import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIConfigs;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIService;
import com.alibaba.sdk.android.openaccount.ui.callback.EmailResetPasswordCallback;
import com.alibaba.sdk.android.openaccount.ui.ui.LoginActivity;
import com.alibaba.sdk.android.openaccount.util.ResourceUtils;
import com.sysato.labremote.R;
import com.sysato.labremote.base.Constant;
import com.sysato.labremote.base.MyApplication;
import com.sysato.labremote.manager.AppManager;
import com.sysato.labremote.ui.login.iot.NFInputBoxWithHistory;
import com.sysato.labremote.ui.login.iot.NFOpenAccountUIConfigs;
import com.sysato.labremote.ui.login.iot.NFPasswordInputBox;
import com.sysato.labremote.util.PreferenceUtils;

import java.util.HashMap;
import java.util.Map;

public class NFLoginActivity extends LoginActivity {
    /**
     * Holds the opposite of the mode on screen: after changeLoginModel, false means the
     * phone-number form is showing and true means the email form.
     */
    private boolean mobileLoginMode;
    private ImageView iv_mode;
    private TextView tv_mode;
    private TextView tv_login_title;

    @Override
    protected String getLayoutName() {
        return "activity_login";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.addActivity(this);
        iv_mode = (ImageView) findViewById("iv_mode");
        tv_login_title = (TextView) findViewById("tv_login_title");
        tv_mode = (TextView) findViewById("tv_mode");
        loginIdEdit = (NFInputBoxWithHistory) findViewById("login_id");
        passwordEdit = (NFPasswordInputBox) findViewById("password");
        resetPasswordTV = (TextView) findViewById(ResourceUtils.getRId(this, "reset_password"));
        registerTV = (TextView) findViewById(ResourceUtils.getRId(this, "register"));
        // The register flag is consumed once and goes straight to region selection.
        if (MyApplication.register) {
            MyApplication.register = false;
            startActivityForResult(new Intent(this, NFMobileCountrySelectorActivity.class).putExtra("region", true), Constant.ACT);
        }
        // Loads the saved mode. The changeLoginModel call below flips it once, so a saved true
        // becomes false, the phone form shows, and true is saved again.
        mobileLoginMode = PreferenceUtils.getInstance().isMobileLoginMode();
        if (mobileLoginMode) {
            // In phone mode the saved country code is put into the input box's country code label.
            TextView tvLocationCode = (TextView) loginIdEdit.getInputBoxWithClear().findViewById("edt_chosed_country_num");
            tvLocationCode.setText(PreferenceUtils.getInstance().getLocationCode());
        }
        changeLoginModel();
        tv_mode.setOnClickListener(v -> {
            changeLoginModel();
        });
        initEvents();
    }

    private void initEvents() {
        if (resetPasswordTV != null) {
            resetPasswordTV.setOnClickListener(this::forgetPassword);
        }
        if (registerTV != null) {
            // Registration also starts at region selection under request Constant.ACT. A later OK
            // result closes this screen in onActivityResult.
            registerTV.setOnClickListener(view -> startActivityForResult(new Intent(this, NFMobileCountrySelectorActivity.class).putExtra("region", true), Constant.ACT));
        }
    }

    /**
     * Phone mode passes the entered number, the login mode and any country code to the SDK's phone
     * reset screen. Email mode opens the email reset screen, whose callback is built below.
     */
    @Override
    public void forgetPassword(View view) {
        Map<String, String> passMap = new HashMap<>();
        if (!TextUtils.isEmpty(loginIdEdit.getInputBoxWithClear().getMobileLocationCode())) {
            passMap.put("LocationCode", loginIdEdit.getInputBoxWithClear().getMobileLocationCode());
        }
        passMap.put("loginModel", String.valueOf(PreferenceUtils.getInstance().isMobileLoginMode()));
        passMap.put("mobile", loginIdEdit.getEditText().getText().toString());
        OpenAccountUIService openAccountUIService = OpenAccountSDK.getService(OpenAccountUIService.class);
        if (PreferenceUtils.getInstance().isMobileLoginMode()) {
            openAccountUIService.showResetPassword(this, passMap, NFOpenAccountUIConfigs.UnifyLoginFlow.resetPasswordActivityClass, getResetPasswordLoginCallback());//mobile
        } else {
            openAccountUIService.showEmailResetPassword(this, NFOpenAccountUIConfigs.UnifyLoginFlow.resetPasswordActivityClass, getEmailResetPasswordCallback());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A Constant.ACT result with OK means registration finished further down the chain, so
        // login closes. Every other result goes to the SDK's OAuth service when it is available.
        if (requestCode == Constant.ACT && resultCode == RESULT_OK) {
            finish();
        } else {
            OauthService service = OpenAccountSDK.getService(OauthService.class);
            if (service != null) {
                service.authorizeCallback(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Flips mobileLoginMode and redraws the hint, icon, switch label and title to match. The
     * switch label names the other mode, the one a tap would select. The saved preference is the
     * negation of the new field value.
     */
    private void changeLoginModel() {
        if (mobileLoginMode) {
            mobileLoginMode = false;
            loginIdEdit.getInputBoxWithClear().getEditText().setHint(getString(R.string.mobile_number));
            // This is a static SDK setting, shared beyond this screen. It is turned on only for
            // the phone form, and the call at the end of this method passes it on so the input box
            // offers the country selector.
            OpenAccountUIConfigs.AccountPasswordLoginFlow.supportForeignMobileNumbers = true;
            iv_mode.setBackgroundResource(R.drawable.ic_phone);
            tv_mode.setText(getString(R.string.login_email));
            tv_login_title.setText(getString(R.string.login_mobile));
        } else {
            mobileLoginMode = true;
            loginIdEdit.getInputBoxWithClear().getEditText().setHint(getString(R.string.login_email_addr));
            OpenAccountUIConfigs.AccountPasswordLoginFlow.supportForeignMobileNumbers = false;
            iv_mode.setBackgroundResource(R.drawable.ic_email);
            tv_mode.setText(getString(R.string.login_mobile));
            tv_login_title.setText(getString(R.string.login_email));
        }
        PreferenceUtils.getInstance().setLoginMode(!mobileLoginMode);
        // Runs on both branches, so the input box's foreign-number support always matches the mode
        // just chosen.
        loginIdEdit.getInputBoxWithClear().setSupportForeignMobile(this, OpenAccountUIConfigs.AccountPasswordLoginFlow.mobileCountrySelectorActvityClazz, OpenAccountUIConfigs.AccountPasswordLoginFlow.supportForeignMobileNumbers);
    }

    /**
     * On success the session goes to the SDK's login callback and the screen closes without its
     * own callback. On failure only the error is passed on and the screen stays. onEmailSent does
     * nothing.
     */
    private EmailResetPasswordCallback getEmailResetPasswordCallback() {
        return new EmailResetPasswordCallback() {
            @Override
            public void onEmailSent(String email) {
            }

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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
    }

    /**
     * Does not call super. Instead it finishes every activity AppManager tracks and kills the
     * process, so back from login leaves the app.
     */
    @Override
    public void onBackPressed() {
        AppManager.finishAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
