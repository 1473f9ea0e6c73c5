/*
 * Wraps one shared Gson instance. Both readers catch parse errors and log them through Utils.D, so
 * callers check for null or an empty list instead of catching.
 */
package com.sysato.labremote.util;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class GsonUtil {
    private static final Gson gson = new Gson();

    /** null when the JSON does not parse. */
    public static <T> T jsonToObject(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (Exception e) {
            Utils.D("jsonToObject: " + e.getMessage());
            return null;
        }
    }

    public static <T> List<T> getObjectList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        try {
            // Input that is not a JSON array yields an empty list. A failure partway through keeps
            // the elements already added.
            JsonParser.parseString(json).getAsJsonArray().forEach(e -> list.add(gson.fromJson(e, cls)));
        } catch (Exception e) {
            Utils.D("getObjectList: " + e.getMessage());
        }
        return list;
    }

    public static String objectToJson(Object object) {
        return gson.toJson(object);
    }
}
