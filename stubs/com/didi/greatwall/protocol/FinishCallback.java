/*
 * Stand-in for the verification-scene SDK's FinishCallback. The SDK's code names it in three
 * packages (api, protocol, core) and calls it onFinish in one generation and onResult in the
 * other; this one type serves all callers: an implementation overrides one of the two, and the
 * other forwards to it.
 */
package com.didi.greatwall.protocol;

import org.json.JSONObject;

public interface FinishCallback {
    /** code: 0 passed, 1 refused, 2 stopped by the user, 3 skipped, 4 error. */
    default void onFinish(int code, JSONObject data) {
        onResult(code, data);
    }

    default void onResult(int code, JSONObject data) {
        onFinish(code, data);
    }
}
