/*
 * Stand-in for the MAS quality SDK's utilities: JSON of values and maps.
 */
package com.didichuxing.mas.sdk.quality.report.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /** The JSON object as a map, or null when the text is not one. */
    public static Map<String, Object> fromJson(String json) {
        try {
            return GSON.fromJson(json, new TypeToken<Map<String, Object>>() { }.getType());
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
