/*
 * Stand-in for the sign-in SDK's session manager (not served by any registry): it keeps the
 * session the last register or reset call opened.
 */
package com.alibaba.sdk.android.openaccount.session;

import com.alibaba.sdk.android.openaccount.model.OpenAccountSession;
import com.alibaba.sdk.android.openaccount.model.SessionData;

public class SessionManagerService {
    private SessionData session;

    public void updateSession(SessionData sessionData) {
        session = sessionData;
    }

    public OpenAccountSession getSession() {
        return session == null ? null : new OpenAccountSession(session.account);
    }
}
