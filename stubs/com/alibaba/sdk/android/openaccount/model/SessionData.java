/*
 * Stand-in for the sign-in SDK's session data (not served by any registry): the signed-in account
 * and the scenario it was signed in by.
 */
package com.alibaba.sdk.android.openaccount.model;

public class SessionData {
    public String account;
    public Integer scenario;
}
