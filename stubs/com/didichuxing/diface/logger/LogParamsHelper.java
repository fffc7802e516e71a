/*
 * Stand-in for the face SDK's LogParamsHelper: adds the common tracking fields (sdk version, the
 * tag given) to an event's parameters; a null map gives a new one.
 */
package com.didichuxing.diface.logger;

import java.util.HashMap;

public final class LogParamsHelper {
    public static final String SDK_VERSION = "5.0.0";

    private LogParamsHelper() {
    }

    public static HashMap<String, Object> appendCommonParams(HashMap<String, Object> params, String tag) {
        HashMap<String, Object> result = params == null ? new HashMap<String, Object>() : params;
        result.put("sdkVersion", SDK_VERSION);
        if (tag != null && !tag.isEmpty()) {
            result.put("tag", tag);
        }
        return result;
    }
}
