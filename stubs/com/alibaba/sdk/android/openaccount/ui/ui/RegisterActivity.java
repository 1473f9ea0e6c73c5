/*
 * Stand-in for the sign-in SDK's register screen (not served by any registry): the account and
 * code steps of AccountCodeActivity, reporting to the callback given to showRegister.
 */
package com.alibaba.sdk.android.openaccount.ui.ui;

import android.os.Bundle;

import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIConfigs;
import com.alibaba.sdk.android.openaccount.ui.impl.OpenAccountUIServiceImpl;
import com.alibaba.sdk.android.openaccount.ui.widget.InputBoxWithClear;

public abstract class RegisterActivity extends AccountCodeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = OpenAccountUIServiceImpl._registerCallback;
        ((InputBoxWithClear) findViewById("mobile_input_box")).setSupportForeignMobile(this,
                OpenAccountUIConfigs.MobileRegisterFlow.mobileCountrySelectorActvityClazz,
                OpenAccountUIConfigs.MobileRegisterFlow.supportForeignMobileNumbers);
    }
}
