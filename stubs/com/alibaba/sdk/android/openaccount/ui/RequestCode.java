/*
 * Stand-in for the sign-in SDK's request codes (not served by any registry).
 */
package com.alibaba.sdk.android.openaccount.ui;

public class RequestCode {
    public static final int REGISTER_REQUEST = 1;
    public static final int MOBILE_COUNTRY_SELECTOR_REQUEST = 2;
    public static final int FILL_PASSWORD_REQUEST = 3;
}
