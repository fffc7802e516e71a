/*
 * Stand-in for the face SDK base library's JsonUtils: Gson.
 */
package com.didichuxing.dfbasesdk.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /** A request body: the JSON text of the map. */
    public static String toJsonBody(java.util.Map<String, Object> body) {
        return GSON.toJson(body);
    }

    /** Null when the text is not JSON of the type. */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Null when the text is not JSON of the type. */
    public static <T> T fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
