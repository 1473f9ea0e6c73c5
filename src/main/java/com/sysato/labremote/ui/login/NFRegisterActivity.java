package com.sysato.labremote.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.sdk.android.openaccount.ui.ui.RegisterActivity;
import com.sysato.labremote.R;
import com.sysato.labremote.ui.login.iot.NFOpenAccountUIConfigs;
import com.sysato.labremote.util.PreferenceUtils;
import com.sysato.labremote.view.PhoneCode;

import org.json.JSONObject;

/**
 * Registration on the SDK's register screen: a mobile number or an email (starting in the login
 * mode), the six-digit code sent to it, then the password screen.
 */
public class NFRegisterActivity extends RegisterActivity {

    @Override
    protected String getLayoutName() {
        return "view_openaccount_register";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tvMode = findViewById(R.id.tv_mode);
        TextView tvModeEmail = findViewById(R.id.tv_mode_email);
        tvMode.setText(getString(R.string.register_with_email));
        tvModeEmail.setText(getString(R.string.register_with_mobile));
        tvMode.setOnClickListener(v -> setMobileMode(false));
        tvModeEmail.setOnClickListener(v -> setMobileMode(true));
        setMobileMode(PreferenceUtils.getInstance().isMobileLoginMode());
        // The code is checked as soon as its sixth digit is typed.
        PhoneCode phoneCode = findViewById(R.id.code);
        phoneCode.setCompleteListener(() -> checkCode(phoneCode.getPhoneCode()));
    }

    @Override
    protected void onCodeChecked(JSONObject data) {
        startFillPassword(new Intent(this, NFOpenAccountUIConfigs.MobileRegisterFlow.registerFillPasswordActivityClazz));
    }
}
