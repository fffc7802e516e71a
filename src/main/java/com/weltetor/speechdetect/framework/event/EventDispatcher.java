package com.weltetor.speechdetect.framework.event;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands events to a session; a missing session drops them.
 */
public class EventDispatcher {

    /**
     * The session gets data itself, not a copy. A null params reaches it as null, not as "{}".
     */
    public static void sendEvent(EventSession session, String event, JSONObject params,
                                 byte[] data, int offset, int length) {
        if (session != null) {
            session.onEvent(event, params == null ? null : params.toString(), data, offset, length);
        }
    }

    /** Sends a text result as {"result": text}. */
    public static void sendTextEvent(EventSession session, String event, String text) {
        JSONObject params = new JSONObject();
        try {
            // A null text removes the key, so the session gets "{}".
            params.put("result", text);
        } catch (JSONException e) {
            // If the put fails, nothing is sent.
            return;
        }
        sendEvent(session, event, params, null, 0, 0);
    }
}
