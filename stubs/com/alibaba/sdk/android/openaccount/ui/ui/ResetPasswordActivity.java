/*
 * Stand-in for the sign-in SDK's reset password screen (not served by any registry): the account
 * and code steps of AccountCodeActivity for the mobile number given to showResetPassword ("mobile",
 * "LocationCode"), or for an email after showEmailResetPassword ("emailReset"), reporting to the
 * callback given there.
 */
package com.alibaba.sdk.android.openaccount.ui.ui;

import android.os.Bundle;

import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIConfigs;
import com.alibaba.sdk.android.openaccount.ui.impl.OpenAccountUIServiceImpl;
import com.alibaba.sdk.android.openaccount.ui.widget.InputBoxWithClear;

public abstract class ResetPasswordActivity extends AccountCodeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = OpenAccountUIServiceImpl._resetPasswordCallback;
        InputBoxWithClear mobileBox = (InputBoxWithClear) findViewById("mobile_input_box");
        mobileBox.setSupportForeignMobile(this,
                OpenAccountUIConfigs.MobileResetPasswordLoginFlow.mobileCountrySelectorActvityClazz,
                OpenAccountUIConfigs.MobileResetPasswordLoginFlow.supportForeignMobileNumbers);
        if (getIntent().hasExtra("LocationCode")) {
            mobileBox.setMobileLocationCode(getIntent().getStringExtra("LocationCode"));
        }
        mobileBox.getEditText().setText(getIntent().getStringExtra("mobile"));
        setMobileMode(!getIntent().getBooleanExtra("emailReset", false));
    }
}
