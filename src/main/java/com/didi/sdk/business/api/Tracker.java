package com.didi.sdk.business.api;

import android.util.Log;

import com.didichuxing.foundation.factory.ServiceLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's log and event tracker: log lines go to the Android log under the tag "Tracker" (or
 * the one given), events to the registered {@link OmegaServiceProvider}.
 */
public final class Tracker {
    private static final String TAG = "Tracker";
    private static final Tracker INSTANCE = new Tracker();

    private OmegaApi omega;
    private boolean omegaLoaded;

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }

    /**
     * The provider is looked up only once: omegaLoaded stays true even when none was found, so one
     * registered later is never used. Synchronized so concurrent first calls load it once.
     */
    private synchronized OmegaApi omega() {
        if (!omegaLoaded) {
            omegaLoaded = true;
            OmegaServiceProvider provider = ServiceLoader.load(OmegaServiceProvider.class).first();
            // A provider that is not an OmegaApi counts as none, and events are then dropped.
            omega = provider instanceof OmegaApi ? (OmegaApi) provider : null;
        }
        return omega;
    }

    public void debug(String msg) {
        // String.valueOf logs a null message as "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public void info(String tag, String msg, Throwable t) {
        Log.i(tag, String.valueOf(msg), t);
    }

    public void log(String msg) {
        info(msg);
    }

    public void log(String tag, String msg) {
        info(tag, msg);
    }

    public void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public void warn(String msg, Throwable t) {
        Log.w(TAG, String.valueOf(msg), t);
    }

    public void warning(String msg, Throwable t) {
        warn(msg, t);
    }

    public void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public void error(String tag, String msg, Throwable t) {
        // An empty tag falls back to the default tag.
        Log.e(tag.isEmpty() ? TAG : tag, String.valueOf(msg), t);
    }

    public void logError(String msg, String detail) {
        // msg and detail are joined with no separator.
        Log.e(TAG, msg + detail);
    }

    /** Logs an object that got into a state it should not reach. */
    public void report(Object source) {
        Log.e(TAG, "unexpected state: " + source);
    }

    public void trackEvent(String eventId) {
        // A fresh empty map, so the provider always gets a map.
        trackEvent(eventId, new HashMap<>());
    }

    public void trackEvent(String eventId, Map<String, Object> params) {
        OmegaApi api = omega();
        if (api != null) {
            api.sendEvent(eventId, params);
        }
    }

    /** Tracks an event of a kind ("event", "click", "elapse"); the kind goes with the parameters. */
    public void trackEvent(String type, String eventId, Map<String, Object> params) {
        // A copy, so the caller's map is left unchanged and a null map is allowed; a "type" key
        // the caller set is replaced.
        Map<String, Object> values = params == null ? new HashMap<>() : new HashMap<>(params);
        values.put("type", type);
        trackEvent(eventId, values);
    }
}
