/*
 * Stand-in for the sign-in SDK's helpers (not served by any registry): the session from a
 * successful sign-in answer of RpcUtils.
 */
package com.alibaba.sdk.android.openaccount.util;

import com.alibaba.sdk.android.openaccount.model.SessionData;

import org.json.JSONObject;

public class OpenAccountUtils {
    public static JSONObject parseLoginSuccessResult(JSONObject data) {
        return data.optJSONObject("loginSuccessResult");
    }

    public static SessionData createSessionDataFromLoginSuccessResult(JSONObject loginSuccessResult) {
        SessionData sessionData = new SessionData();
        sessionData.account = loginSuccessResult.optString("account");
        sessionData.scenario = loginSuccessResult.optInt("scenario");
        return sessionData;
    }
}
