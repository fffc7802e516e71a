package com.didi.vdr.trace;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The trace module's saved state: first save time, last upload time and the upload counters
 * ("success-failure").
 */
class TracePreferences {
    private static volatile TracePreferences sInstance;
    private final SharedPreferences prefs;

    private TracePreferences(Context context) {
        // The application context keeps the process-wide instance from holding an Activity.
        prefs = context.getApplicationContext().getSharedPreferences("vdr_trace", Context.MODE_PRIVATE);
    }

    /**
     * The first caller's context builds the instance; later contexts are ignored.
     */
    static TracePreferences getInstance(Context context) {
        if (sInstance == null) {
            synchronized (TracePreferences.class) {
                if (sInstance == null) {
                    sInstance = new TracePreferences(context);
                }
            }
        }
        return sInstance;
    }

    long getInitTime() {
        // This is 0 when never saved, so elapsed-time checks treat it as long past.
        return prefs.getLong("init_time", 0);
    }

    void setInitTime(long time) {
        prefs.edit().putLong("init_time", time).apply();
    }

    long getLastUploadTime() {
        return prefs.getLong("last_upload_time", 0);
    }

    void setLastUploadTime(long time) {
        prefs.edit().putLong("last_upload_time", time).apply();
    }

    String getCounters() {
        return prefs.getString("counters", "0-0");
    }

    void setCounters(long success, long failure) {
        // Both counts are stored as one string, e.g. 12 successes and 3 failures become "12-3"; it
        // reads "0-0" when unset.
        prefs.edit().putString("counters", success + "-" + failure).apply();
    }
}
