/*
 * Records audio-recording events as JSON. Each track call builds an object on the caller's thread
 * and logs it; once init has run, it also hands the object's text to a TrackLogWriter on one
 * single-thread executor. That same executor runs TrackLogFlusher at init and from
 * onMainActivityCreated, so flushes and writes run one at a time in queued order. Events made
 * before init are only logged.
 */
package com.peltelin.driver.gsui.audiorecorder.utils;

import android.app.Application;
import android.content.Context;

import com.didi.sdk.audiorecorder.model.RecordResult;
import com.didi.sdk.business.api.KVStorageApi;
import com.didi.sdk.business.api.KVStorageManager;
import com.google.gson.JsonObject;
import com.peltelin.driver.homepage.manager.CarStatusManager;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 录音埋点：事件以 JSON 行缓存在 "log" 中，MainActivity 创建时一并取出处理
 */
@SuppressWarnings("all")
public final class TrackUtil {

    private static final String STORE_NAME = "audio_record_track";

    static KVStorageApi.KVStorage eventStore;

    /**
     * init sets this to the same storage as eventStore, and it is null until then; write uses that
     * null to tell whether init has run.
     */
    static KVStorageApi.KVStorage logWriter;

    static final List<String> pendingEvents = new ArrayList<>();

    /**
     * Same list object as pendingEvents, not a copy, so a change made through either name shows
     * through both.
     */
    static final List<String> pendingLogs = pendingEvents;

    /**
     * One worker thread, so queued flushes and writes never run at once and keep their queued
     * order.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private static boolean initialized;

    private TrackUtil() {
    }

    public static synchronized void init() {
        // Guarded by the class lock, so repeated or concurrent calls create the storage and
        // register the listeners only once.
        if (initialized) {
            return;
        }
        initialized = true;
        eventStore = KVStorageManager.getInstance().createStorage(STORE_NAME);
        logWriter = eventStore;
        Context context = AppHelper.getAppContext();
        // Lifecycle callbacks are registered only when the application context is an Application.
        if (context != null && context.getApplicationContext() instanceof Application) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new MainActivityTracker());
        }
        // The MainActivity that set the recorder up is already created, so the stored log is taken
        // out now, before a new event replaces it.
        executor.execute(new TrackLogFlusher());
        CarStatusManager.getInstance().addListener(new ManualStartEndListener());
    }

    static void onMainActivityCreated() {
        if (eventStore != null) {
            executor.execute(new TrackLogFlusher());
        }
    }

    public static void track() {
        executor.execute(new PerformStopLogger());
    }

    public static void trackEvent(int eventId, String value) {
        JsonObject event = new JsonObject();
        event.addProperty("event", eventId);
        event.addProperty("value", value);
        // The time is taken when the event is built on the caller's thread, not when the executor
        // stores it.
        event.addProperty("time", System.currentTimeMillis());
        write(event);
    }

    public static void trackRecordStop(NOrderInfo order) {
        JsonObject event = new JsonObject();
        event.addProperty("event", "record_stop");
        event.addProperty("order", order == null ? null : String.valueOf(order));
        event.addProperty("time", System.currentTimeMillis());
        write(event);
    }

    public static void trackRecordSuccess(RecordResult result) {
        trackRecordResult(result, true);
    }

    public static void trackRecordFailure(RecordResult result) {
        trackRecordResult(result, false);
    }

    private static void trackRecordResult(RecordResult result, boolean success) {
        JsonObject event = new JsonObject();
        event.addProperty("event", success ? "record_success" : "record_failure");
        if (result != null) {
            event.addProperty("path", result.path);
            event.addProperty("duration", result.durationMillis);
        }
        event.addProperty("time", System.currentTimeMillis());
        write(event);
    }

    private static void write(JsonObject event) {
        AppHelper.logMessage("TrackModule -> ", event.toString());
        if (logWriter != null) {
            executor.execute(new TrackLogWriter(event.toString()));
        }
    }
}
