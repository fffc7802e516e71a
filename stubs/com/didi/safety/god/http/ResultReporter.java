/*
 * Stand-in for the card-collection SDK's ResultReporter: each tracking event of the pages goes to
 * the host app as an SDK event ({event: "report", data: the fields}) through the callback set on
 * SafetyGodManager, on the main thread.
 */
package com.didi.safety.god.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didi.safety.god.SafetyEventCallback;
import com.didi.safety.god.manager.SafetyGodManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public final class ResultReporter {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ResultReporter() {
    }

    public static void report(Map<?, ?> fields) {
        final SafetyEventCallback callback = SafetyGodManager.getCallback();
        if (callback == null || fields == null) {
            return;
        }
        final JSONObject event = new JSONObject();
        try {
            JSONObject data = new JSONObject();
            for (Map.Entry<?, ?> field : fields.entrySet()) {
                data.put(String.valueOf(field.getKey()), field.getValue());
            }
            event.put("event", "report");
            event.put("data", data);
        } catch (JSONException e) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.handleEvent(event);
            }
        });
    }

    public static void report(Map<?, ?> fields, Context context) {
        report(fields);
    }

    public static void reportWithContext(Map<?, ?> fields, Context context) {
        report(fields);
    }
}
