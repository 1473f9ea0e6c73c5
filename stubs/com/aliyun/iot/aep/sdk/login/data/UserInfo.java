/*
 * Stand-in for the IoT SDK's signed-in user (not served by any registry): the account is the
 * email when it holds an "@", else the phone number.
 */
package com.aliyun.iot.aep.sdk.login.data;

public class UserInfo {
    public String userEmail;
    public String userPhone;
    public String userAvatarUrl;

    public UserInfo(String account) {
        if (account.contains("@")) {
            userEmail = account;
        } else {
            userPhone = account;
        }
    }
}
