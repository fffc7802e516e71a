/*
 * Tracks how many milliseconds of tracing have run today and persists that total in default shared
 * preferences, under a key built from the date. loadDay must run first to set the day key and
 * restore or reset the total. markResume then starts a span, accumulate folds elapsed time into
 * the total, and saveDuration writes it. The one shared editor keeps queued removals until the
 * next apply.
 */
package com.didi.vdr.trace;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TraceDurationTracker {
    private final SharedPreferences.Editor editor;
    private final Context context;
    private final SharedPreferences prefs;
    private static TraceDurationTracker sInstance;
    private final String datePrefix = "vdr_trace_date:";
    private long lastResumeTime;
    private String dayKey;
    private SimpleDateFormat dateFormat;
    private long accumulatedMs;
    private long limitMs;

    private TraceDurationTracker(Context context) {
        // The default limit is 7200000 ms, two hours.
        this.limitMs = 7200000L;
        this.dayKey = null;
        this.dateFormat = new SimpleDateFormat("yyyyMMdd");
        this.context = context.getApplicationContext();
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        this.editor = this.prefs.edit();
    }

    static TraceDurationTracker getInstance(Context context) {
        if (sInstance == null) {
            synchronized (TraceDurationTracker.class) {
                if (sInstance == null) {
                    sInstance = new TraceDurationTracker(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Negative limits are ignored; zero is accepted.
     */
    void setLimit(long limit) {
        if (limit < 0) {
            return;
        }
        this.limitMs = limit;
    }

    void loadDay() {
        this.dayKey = this.dateFormat.format(new Date());
        if (!this.prefs.contains(new StringBuilder().append("vdr_trace_date:").append(this.dayKey).toString())) {
            // Queues removal of the stored day keys; it is applied by the next apply call.
            // accumulatedMs is reset for the new day.
            for (String key : this.prefs.getAll().keySet()) {
                if (key.startsWith(this.datePrefix)) {
                    this.editor.remove(key);
                }
            }
            this.accumulatedMs = 0L;
        } else {
            this.accumulatedMs = this.prefs.getLong(new StringBuilder().append("vdr_trace_date:").append(this.dayKey).toString(), 0L);
        }
    }

    void markResume() {
        this.lastResumeTime = System.currentTimeMillis();
    }

    void saveDuration() {
        accumulate();
        this.editor.putLong(new StringBuilder().append("vdr_trace_date:").append(this.dayKey).toString(), this.accumulatedMs).apply();
    }

    /**
     * Adds the time since the last resume or accumulate and moves the mark forward, so
     * back-to-back calls never count a span twice; for example, a mark of 1000 and now 4000 adds
     * 3000.
     */
    void accumulate() {
        long now = System.currentTimeMillis();
        this.accumulatedMs += now - this.lastResumeTime;
        this.lastResumeTime = now;
    }

    /**
     * Returns true while the total, including the span still running, is at most the limit; for
     * example, a limit of 7200000 and a total of 7300000 gives false.
     */
    boolean isOverLimit() {
        accumulate();
        return this.accumulatedMs <= this.limitMs;
    }

    /**
     * Reads the persisted total, which lags accumulatedMs until saveDuration runs.
     */
    long getSavedDuration() {
        return this.prefs.getLong(new StringBuilder().append("vdr_trace_date:").append(this.dayKey).toString(), 0L);
    }
}
