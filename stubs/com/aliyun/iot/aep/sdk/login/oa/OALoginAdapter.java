/*
 * Stand-in for the IoT SDK's bridge to the sign-in screens (not served by any registry): login
 * opens the default login class and hands the screens the shared login callback, which opens
 * the session and reports back.
 */
package com.aliyun.iot.aep.sdk.login.oa;

import android.content.Intent;

import com.alibaba.sdk.android.openaccount.callback.LoginCallback;
import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.ui.impl.OpenAccountUIServiceImpl;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.login.ILoginCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;

public class OALoginAdapter {
    private Class<?> defaultLoginClass;

    public void setDefaultLoginClass(Class<?> loginClass) {
        defaultLoginClass = loginClass;
    }

    public void login(ILoginCallback callback) {
        if (LoginBusiness.isLogin()) {
            callback.onLoginSuccess();
            return;
        }
        OpenAccountUIServiceImpl._loginCallback = new LoginCallback() {
            @Override
            public void onSuccess(OpenAccountSession session) {
                LoginBusiness.openSession(session.getAccount());
                callback.onLoginSuccess();
            }

            @Override
            public void onFailure(int code, String error) {
                callback.onLoginFailed(code, error);
            }
        };
        Intent intent = new Intent(AApplication.getInstance(), defaultLoginClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AApplication.getInstance().startActivity(intent);
    }
}
