/*
 * Stand-in for the sign-in SDK's result of an email token call (not served by any registry).
 */
package com.alibaba.sdk.android.openaccount.ui.model;

import org.json.JSONObject;

public class EmailRegisterResult {
    public JSONObject loginSuccessResult;
}
