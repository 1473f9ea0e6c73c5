/*
 * Stand-in for the IoT SDK's sign-in service (not served by any registry). The session lives in
 * memory: login opens the default login screen through OALoginAdapter, and a signed-in account
 * answers isLogin() and getUserInfo() until logout.
 */
package com.aliyun.iot.aep.sdk.login;

import com.aliyun.iot.aep.sdk.login.data.UserInfo;
import com.aliyun.iot.aep.sdk.login.oa.OALoginAdapter;

public class LoginBusiness {
    private static final OALoginAdapter loginAdapter = new OALoginAdapter();
    private static UserInfo userInfo;

    public static boolean isLogin() {
        return userInfo != null;
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static OALoginAdapter getLoginAdapter() {
        return loginAdapter;
    }

    public static void login(ILoginCallback callback) {
        loginAdapter.login(callback);
    }

    public static void logout(ILogoutCallback callback) {
        userInfo = null;
        if (callback != null) {
            callback.onLogoutSuccess();
        }
    }

    /** Opens the session of a signed-in account (the sign-in screens call it through the adapter). */
    public static void openSession(String account) {
        userInfo = new UserInfo(account);
    }
}
