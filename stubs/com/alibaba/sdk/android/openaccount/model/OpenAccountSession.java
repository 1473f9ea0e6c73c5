/*
 * Stand-in for the sign-in SDK's session (not served by any registry): the account it was opened
 * for.
 */
package com.alibaba.sdk.android.openaccount.model;

public class OpenAccountSession {
    private final String account;

    public OpenAccountSession(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}
