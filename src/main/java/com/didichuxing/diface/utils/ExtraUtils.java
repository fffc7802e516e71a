package com.didichuxing.diface.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The extra information sent with the next face request (the encrypted session key and the like),
 * as one JSON object.
 */
public final class ExtraUtils {
    /**
     * Shared by every caller and never cleared here, so a key stays until it is overwritten.
     */
    private static JSONObject extra = new JSONObject();

    private ExtraUtils() {
    }

    public static synchronized void put(String key, Object value) {
        try {
            extra.put(key, value);
        } catch (JSONException e) {
            com.didichuxing.dfbasesdk.utils.LogUtils.logException(e);
        }
    }

    public static synchronized String getExtra() {
        return extra.toString();
    }
}
