/*
 * Each call reopens the preferences through the application context. save and clear use apply, so
 * readString sees a change at once while the disk write finishes in the background.
 */
package com.sysato.labremote.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.sysato.labremote.manager.UtilsManager;

/**
 * Key-value settings in the private "config" preferences file.
 */
public class ConfigUtil {

    private static SharedPreferences preferences() {
        return UtilsManager.getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void save(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static String readString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public static void clear() {
        preferences().edit().clear().apply();
    }
}
