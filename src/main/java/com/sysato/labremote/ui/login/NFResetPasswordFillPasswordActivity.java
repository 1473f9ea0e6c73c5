/*
 * Reset-password screen that reuses the SDK's fill-password activity and, when launched in reset
 * mode, sends the new password through its own email-token check. In reset mode onCreate reads the
 * email and token from the intent and routes the next button to CheckEmailTask. Otherwise only the
 * masking option is applied and the base flow handles submission. The task builds the request,
 * RSA-encrypts the typed password, calls the risk-controlled RPC and maps the JSON reply into an
 * EmailRegisterResult. onPostExecute then either stores the returned session and finishes with
 * RESULT_OK, or shows a dialog or toast and keeps the user on the form.
 */
package com.sysato.labremote.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.sdk.android.openaccount.model.Result;
import com.alibaba.sdk.android.openaccount.model.SessionData;
import com.alibaba.sdk.android.openaccount.task.TaskWithDialog;
import com.alibaba.sdk.android.openaccount.ui.model.EmailRegisterResult;
import com.alibaba.sdk.android.openaccount.ui.ui.ResetPasswordFillPasswordActivity;
import com.alibaba.sdk.android.openaccount.ui.util.ToastUtils;
import com.alibaba.sdk.android.openaccount.util.OpenAccountUtils;
import com.alibaba.sdk.android.openaccount.util.RpcUtils;
import com.alibaba.sdk.android.openaccount.util.safe.RSAKey;
import com.alibaba.sdk.android.openaccount.util.safe.Rsa;
import com.sysato.labremote.R;
import com.sysato.labremote.dialog.RxDialogSure;
import com.sysato.labremote.ui.login.iot.NFOpenAccountUIConfigs;
import com.sysato.labremote.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class NFResetPasswordFillPasswordActivity extends ResetPasswordFillPasswordActivity {

    /**
     * Set from the launching intent only in reset mode, where CheckEmailTask sends both of them
     * with the new password.
     */
    private String email;
    private String emailToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBar.setNavigationIcon(R.drawable.back);
        // A missing extra defaults to false, so a plain launch keeps the base class's submit
        // behaviour.
        boolean resetMode = getIntent().getBooleanExtra("resetMode", false);
        if (resetMode) {
            email = getIntent().getStringExtra("email");
            emailToken = getIntent().getStringExtra("emailToken");
            // Setting a listener here replaces whatever the base class put on the next button, so
            // submission goes through CheckEmailTask; each tap creates and runs a new task
            // instance.
            next.setOnClickListener(v -> {
                CheckEmailTask checkEmailTask = new CheckEmailTask(NFResetPasswordFillPasswordActivity.this);
                checkEmailTask.execute();
            });
        } else {
            // Outside reset mode the only change is whether the password field is masked, taken
            // from the static UI config.
            passwordInputBox.setUsePasswordMasking(NFOpenAccountUIConfigs.MobileResetPasswordLoginFlow.usePasswordMaskingForReset);
        }
    }

    @Override
    protected void doUseCustomAttrs(Context context, TypedArray a) {
        super.doUseCustomAttrs(context, a);
        // The text view under the password box shows the password-letters rule in grey.
        text.setTextColor(CommonUtil.getColor(R.color.color_999));
        text.setText(getString(R.string.pwd_letters));
    }

    @Override
    protected String getLayoutName() {
        return "view_register_fill_password";
    }

    /**
     * Runs the reset request as an SDK dialog task and turns the RPC reply into an
     * EmailRegisterResult for onPostExecute; a null result means a local failure before any
     * request was sent.
     */
    class CheckEmailTask extends TaskWithDialog<Void, Void, Result<EmailRegisterResult>> {

        public CheckEmailTask(Activity activity) {
            super(activity);
        }

        @Override
        protected Result<EmailRegisterResult> asyncExecute(Void... args) {
            Map<String, Object> params = new HashMap();
            params.put("email", email);
            params.put("actionType", "sdk_email_reset_password");
            params.put("emailToken", emailToken);
            try {
                // No request is made without a public key: an empty key, or any exception while
                // reading the key, the typed text or encrypting, returns null, which onPostExecute
                // reports as a system error.
                String rsaKey = RSAKey.getRsaPubkey();
                if (TextUtils.isEmpty(rsaKey)) {
                    return null;
                } else {
                    String password = passwordInputBox.getInputBoxWithClear().getEditTextContent();
                    // Only the encrypted form of the typed password goes into params under
                    // "password".
                    String encryptPassword = Rsa.encrypt(password, rsaKey);
                    params.put("password", encryptPassword);
                }
            } catch (Exception e) {
                return null;
            }
            Result<JSONObject> result = RpcUtils.invokeWithRiskControlInfo("checkEmailTokenRequest", params, "emailvalidatetoken");
            // The reply code and message pass through unchanged; only the data part is converted.
            return parseJsonResult(result);
        }

        protected Result<EmailRegisterResult> parseJsonResult(Result<JSONObject> result) {
            // With no data the result keeps just code and message, so a code 1 reply then reaches
            // the success branch with null data and does nothing.
            if (result.data == null) {
                return Result.result(result.code, result.message);
            } else {
                return Result.result(result.code, result.message, parseData(result.data));
            }
        }

        protected EmailRegisterResult parseData(JSONObject opt) {
            EmailRegisterResult result = new EmailRegisterResult();
            // loginSuccessResult stays null unless the key is present; the whole reply object, not
            // the nested value, is handed to the parser.
            if (opt.has("loginSuccessResult")) {
                result.loginSuccessResult = OpenAccountUtils.parseLoginSuccessResult(opt);
            }
            return result;
        }

        @Override
        protected void doWhenException(Throwable e) {

        }

        @Override
        protected void onPostExecute(Result<EmailRegisterResult> result) {
            super.onPostExecute(result);
            if (result == null) {
                ToastUtils.toastSystemError(context);
            } else {
                // Code 1 is handled as success, 4060 and 4018 each open a one-button dialog with a
                // fixed message, and any other code shows the server message, or a generic error
                // when that message is empty.
                switch (result.code) {
                    case 1:
                        // A success reply without a login result neither stores a session nor
                        // closes the screen.
                        if (result.data != null && result.data.loginSuccessResult != null) {
                            SessionData sessionData = OpenAccountUtils.createSessionDataFromLoginSuccessResult(result.data.loginSuccessResult);
                            Integer scenario = sessionData.scenario;
                            // The session is updated before RESULT_OK and finish, so the caller
                            // already has the new session when it receives the result.
                            sessionManagerService.updateSession(sessionData);
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                        break;
                    case 4060:
                        RxDialogSure rxDialogSure=new RxDialogSure(NFResetPasswordFillPasswordActivity.this);
                        rxDialogSure.setTitle(getString(R.string.set_error));
                        rxDialogSure.setContent(getString(R.string.pwd_symbols));
                        rxDialogSure.show();
                        // The button only dismisses the dialog, so the user stays on the form to
                        // enter a different password.
                        rxDialogSure.setSureListener(view -> {
                            rxDialogSure.dismiss();
                        });
                        break;
                    case  4018:
                        RxDialogSure rxDialogSure2=new RxDialogSure(NFResetPasswordFillPasswordActivity.this);
                        rxDialogSure2.setTitle(getString(R.string.set_error));
                        rxDialogSure2.setContent(getString(R.string.pwd_the_old));
                        rxDialogSure2.show();
                        rxDialogSure2.setSureListener(view -> {
                            rxDialogSure2.dismiss();
                        });
                        break;
                    default:
                        if (TextUtils.isEmpty(result.message)) {
                            ToastUtils.toastSystemError(context);
                        } else {
                            ToastUtils.toast(context, result.message, result.code);
                        }
                        break;
                }
            }
        }
    }
}
