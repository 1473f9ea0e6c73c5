/*
 * Stand-in for the sign-in SDK's OAuth service (not served by any registry). No OAuth provider is
 * installed here, so OpenAccountSDK.getService answers null for it.
 */
package com.alibaba.sdk.android.openaccount;

import android.content.Intent;

public interface OauthService {
    void authorizeCallback(int requestCode, int resultCode, Intent data);
}
