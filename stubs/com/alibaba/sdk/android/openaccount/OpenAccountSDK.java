/*
 * Stand-in for the sign-in SDK's entry point (not served by any registry): the services it
 * offers, one instance each.
 */
package com.alibaba.sdk.android.openaccount;

import com.alibaba.sdk.android.openaccount.session.SessionManagerService;
import com.alibaba.sdk.android.openaccount.ui.OpenAccountUIService;
import com.alibaba.sdk.android.openaccount.ui.impl.OpenAccountUIServiceImpl;

import java.util.HashMap;
import java.util.Map;

public class OpenAccountSDK {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    static {
        services.put(OpenAccountUIService.class, new OpenAccountUIServiceImpl());
        services.put(SessionManagerService.class, new SessionManagerService());
    }

    public static <T> T getService(Class<T> cls) {
        return cls.cast(services.get(cls));
    }
}
