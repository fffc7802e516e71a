package com.didi.safety.shannon.report;

import com.didi.safety.god.http.ResultReporter;
import com.didi.safety.god.http.SafetyHttp;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports that a shannon page was shown or used: the event id with the collection's common
 * params.
 */
public final class EventReporter {

    private EventReporter() {
    }

    public static void report(String eventId) {
        // Copied, so eventid is not put into the map the common params came from.
        Map<String, Object> params = new HashMap<>(SafetyHttp.getCommonParams());
        params.put("eventid", eventId);
        ResultReporter.report(params);
    }
}
