package com.didichuxing.foundation.io;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON text of plain values, maps, collections and arrays, as JSONSerializer sends them.
 */
public abstract class JsonUtils {

    private JsonUtils() {
    }

    public static String toJson(Object value) throws JSONException {
        Object wrapped = JSONObject.wrap(value);
        // wrap gives null for a value it cannot turn into JSON, so that fails here instead of
        // printing as null.
        if (wrapped == null) {
            throw new JSONException("Not a JSON value: " + value);
        }
        // A null input prints as null, and a String is quoted and escaped, so ab becomes "ab".
        return wrapped == JSONObject.NULL ? "null" : wrapped instanceof String ? JSONObject.quote((String) wrapped) : wrapped.toString();
    }
}
