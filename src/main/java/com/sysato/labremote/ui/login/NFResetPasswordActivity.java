package com.sysato.labremote.ui.login;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.sdk.android.openaccount.ui.ui.ResetPasswordActivity;
import com.sysato.labremote.R;
import com.sysato.labremote.ui.login.iot.NFOpenAccountUIConfigs;
import com.sysato.labremote.view.PhoneCode;

import org.json.JSONObject;

/**
 * Password reset on the SDK's reset screen: the mobile number or email, the six-digit code sent
 * to it, then NFResetPasswordFillPasswordActivity.
 */
public class NFResetPasswordActivity extends ResetPasswordActivity {

    @Override
    protected String getLayoutName() {
        return "view_openaccount_reset";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The code is checked as soon as its sixth digit is typed.
        PhoneCode phoneCode = findViewById(R.id.code);
        phoneCode.setCompleteListener(() -> checkCode(phoneCode.getPhoneCode()));
    }

    @Override
    protected void onCodeChecked(JSONObject data) {
        Intent intent = new Intent(this, NFOpenAccountUIConfigs.MobileResetPasswordLoginFlow.resetPasswordPasswordActivityClazz);
        if (!mobileMode) {
            // An email reset goes through the password screen's reset mode, with the token the
            // code check gave.
            intent.putExtra("resetMode", true)
                    .putExtra("email", account)
                    .putExtra("emailToken", data.optString("emailToken"));
        }
        startFillPassword(intent);
    }
}
