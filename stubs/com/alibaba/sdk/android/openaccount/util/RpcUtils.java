/*
 * Stand-in for the sign-in SDK's calls to its account service (not served by any registry): the
 * service itself, in memory. It answers the register and reset screens' calls: "sendCode" for a
 * well-formed mobile number or email, "checkCode" for any 6-digit code (no code is really sent;
 * for an email it hands out an email token), then "register", "resetPassword" or
 * "checkEmailTokenRequest" (with that token) for a password of 8 to 20 letters and digits, which
 * it reads with RSAKey's private key. Code 1 is success; errors come in the SDK's shape (4060 for
 * characters not allowed, 4018 for a reset to the same password).
 */
package com.alibaba.sdk.android.openaccount.util;

import com.alibaba.sdk.android.openaccount.model.Result;
import com.alibaba.sdk.android.openaccount.util.safe.RSAKey;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RpcUtils {
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, String> emailTokens = new HashMap<>();

    public static Result<JSONObject> invokeWithRiskControlInfo(String target, Map<String, Object> params, String key) {
        String account = String.valueOf(params.containsKey("email") ? params.get("email") : params.get("account"));
        try {
            switch (target) {
                case "sendCode":
                    if (!account.matches("\\d{5,15}|[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                        return Result.result(2, "Enter a valid mobile number or email address");
                    }
                    return Result.result(1, null);
                case "checkCode":
                    if (!String.valueOf(params.get("code")).matches("\\d{6}")) {
                        return Result.result(3, "Wrong verification code");
                    }
                    String token = UUID.randomUUID().toString();
                    emailTokens.put(account, token);
                    return Result.result(1, null, new JSONObject().put("emailToken", token));
                case "checkEmailTokenRequest":
                    if (!String.valueOf(params.get("emailToken")).equals(emailTokens.get(account))) {
                        return Result.result(5, "The verification has expired, please start again");
                    }
                    return setPassword(account, params, true);
                case "resetPassword":
                    return setPassword(account, params, true);
                case "register":
                    return setPassword(account, params, false);
                default:
                    return Result.result(404, "Unknown call " + target);
            }
        } catch (JSONException e) {
            return Result.result(500, e.getMessage());
        }
    }

    private static Result<JSONObject> setPassword(String account, Map<String, Object> params, boolean reset) throws JSONException {
        String password = RSAKey.decrypt(String.valueOf(params.get("password")));
        if (password == null) {
            return Result.result(4, "The password could not be read");
        } else if (!password.matches("[\\x21-\\x7e]*")) {
            return Result.result(4060, "The password contains characters that are not allowed");
        } else if (!password.matches("(?=.*[A-Za-z])(?=.*\\d).{8,20}")) {
            return Result.result(4061, "Use 8 to 20 characters with letters and digits");
        } else if (reset && password.equals(passwords.get(account))) {
            return Result.result(4018, "The new password must be different from the old one");
        }
        passwords.put(account, password);
        JSONObject loginSuccessResult = new JSONObject().put("account", account).put("scenario", reset ? 2 : 1);
        return Result.result(1, null, new JSONObject().put("loginSuccessResult", loginSuccessResult));
    }
}
