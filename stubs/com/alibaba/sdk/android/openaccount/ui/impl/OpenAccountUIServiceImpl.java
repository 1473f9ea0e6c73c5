/*
 * Stand-in for the sign-in SDK's screen service (not served by any registry): it holds the shared
 * login callback that the sign-in screens report to.
 */
package com.alibaba.sdk.android.openaccount.ui.impl;

import com.alibaba.sdk.android.openaccount.callback.LoginCallback;

public class OpenAccountUIServiceImpl {
    public static LoginCallback _loginCallback;
}
