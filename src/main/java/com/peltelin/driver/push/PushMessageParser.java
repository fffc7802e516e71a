package com.peltelin.driver.push;

import com.peltelin.driver.push.dispatch.PushMessageDispatcher;
import com.peltelin.driver.push.dispatch.PushResult;

import org.json.JSONObject;

/**
 * Reads a message of the common push channel, {"code", "message", "request_id", "status",
 * "data"}, and hands its result to the dispatcher's listeners of that code.
 */
public final class PushMessageParser {
    private PushMessageParser() {
    }

    /**
     * json must not be null; dispatch checks this before calling here.
     */
    public static PushResult parse(JSONObject json) {
        PushResult result = new PushResult();
        // The has() checks leave code and status as PushResult sets them when the keys are absent,
        // since optInt would give 0.
        if (json.has("code")) {
            result.code = json.optInt("code");
        }
        // The null fallback gives null, not "", for a missing key.
        result.message = json.optString("message", null);
        result.requestId = json.optString("request_id", null);
        if (json.has("status")) {
            result.status = json.optInt("status");
        }
        return result;
    }

    public static void dispatch(JSONObject json) {
        if (json == null) {
            return;
        }
        // data may be absent (null) or of any JSON type, and it reaches the dispatcher as is.
        PushMessageDispatcher.getInstance().dispatchResult(json.opt("data"), parse(json));
    }
}
