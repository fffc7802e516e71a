/*
 * Null-tolerant Gson helpers: a null input returns null, and any Gson exception is logged and
 * turned into a null result instead of propagating. Each call creates its own Gson instance.
 */
package com.didi.aoe.g;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;
import com.google.gson.Gson;

public class JsonUtil {

    private static final Logger LOG = LoggerFactory.getLogger("JsonUtil");

    public static String toJson2(Object obj) {
        if (obj == null) {
            return null;
        }
        String json = null;
        try {
            Gson gson = new Gson();
            json = gson.toJson(obj);
        } catch (Exception e) {
            LOG.error("JsonUtil", e.getMessage());
        }
        return json;
    }

    public static <T> T fromJson2(String json, Class<T> type) {
        if (json == null) {
            return null;
        }
        T obj = null;
        try {
            Gson gson = new Gson();
            // Malformed JSON or a type mismatch lands in the catch and returns null, so a null
            // result can mean either null input or a parse failure.
            obj = gson.fromJson(json, type);
        } catch (Exception e) {
            LOG.error("JsonUtil", e.getMessage());
        }
        return obj;
    }
}
