/*
 * Stand-in for the face SDK base library's JsonUtils: Gson.
 */
package com.ralterix.dfbasesdk.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /** Null when the text is not JSON of the type. */
    public static Object fromJson(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
