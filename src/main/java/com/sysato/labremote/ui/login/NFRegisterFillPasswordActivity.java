/*
 * Extends the SDK's register password activity. getLayoutName supplies the layout by resource
 * name. After the SDK's own setup, onCreate replaces the toolbar's navigation icon and sets
 * password masking from the flag in NFOpenAccountUIConfigs.MobileRegisterFlow.
 */
package com.sysato.labremote.ui.login;

import android.os.Bundle;

import com.alibaba.sdk.android.openaccount.ui.ui.RegisterFillPasswordActivity;
import com.sysato.labremote.R;
import com.sysato.labremote.ui.login.iot.NFOpenAccountUIConfigs;

/**
 * The register password screen with the app's toolbar icon and layout.
 */
public class NFRegisterFillPasswordActivity extends RegisterFillPasswordActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBar.setNavigationIcon(R.drawable.back);
        passwordInputBox.setUsePasswordMasking(NFOpenAccountUIConfigs.MobileRegisterFlow.usePasswordMaskingForRegister);
    }

    @Override
    protected String getLayoutName() {
        return "view_register_fill_password";
    }
}
