/*
 * Stand-in for the Omega tracking SDK's entry (an analytics service): it starts the SDK's event
 * collector and sender (omega.sdk.analysis) and hands them every event; the newest MAX_EVENTS are
 * also kept in memory.
 */
package com.didichuxing.omega.sdk.init;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.didichuxing.omega.sdk.analysis.AsyncWorker;
import com.didichuxing.omega.sdk.analysis.EventCollectThread;
import com.didichuxing.omega.sdk.analysis.RecordFileSendThread;
import com.didichuxing.omega.sdk.analysis.Tracker;
import com.didichuxing.omega.sdk.common.OmegaConfig;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.common.utils.CommonUtil;
import com.tencent.mmkv.MMKV;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class OmegaSDK {
    public static final int MAX_EVENTS = 500;

    public interface IGetString {
        String get();
    }

    public interface IGetInt {
        int get();
    }

    private static final Deque<Event> EVENTS = new ArrayDeque<>();
    private static final Map<String, Object> GLOBAL_KV = new LinkedHashMap<>();
    private static volatile Context context;
    private static volatile String omegaId;
    private static volatile IGetString getPhone;
    private static volatile IGetString getUid;
    private static volatile IGetInt getCityId;

    private OmegaSDK() {
    }

    /** Starts the collector and the sender once; the first start of an install is tracked. */
    public static synchronized void init(Context appContext) {
        if (omegaId == null) {
            omegaId = UUID.randomUUID().toString().replace("-", "");
        }
        if (context != null) {
            return;
        }
        context = appContext;
        CommonUtil.setContext(appContext);
        if (MMKV.getRootDir() == null || MMKV.getRootDir().isEmpty()) {
            MMKV.initialize(appContext);
        }
        EventCollectThread.init(appContext);
        RecordFileSendThread.getInstance();
        if (appContext instanceof android.app.Application) {
            AsyncWorker.doAsyncInit((android.app.Application) appContext);
        }
        AsyncWorker.trackODAT();
    }

    public static boolean isInitialized() {
        return context != null;
    }

    public static String getOmegaId() {
        return omegaId == null ? "" : omegaId;
    }

    public static String getOAID() {
        return OmegaConfig.OMEGA_OAID;
    }

    public static void setUploadHost(String host) {
        OmegaConfig.UPLOAD_HOST = host;
    }

    public static void setChannel(String channel) {
        OmegaConfig.CHANNEL = channel;
    }

    public static void setDidiDeviceId(String deviceId) {
        OmegaConfig.DEVICE_ID = deviceId;
    }

    public static void setAppName(String appName) {
        OmegaConfig.APP_NAME = appName;
    }

    public static void setDebugModel(boolean debug) {
        OmegaConfig.DEBUG_MODEL = debug;
    }

    public static void switchFullUIAutoTracker(boolean on) {
        OmegaConfig.SWITCH_FULL_UI_AUTO_TRACKER = on;
    }

    public static void setGetPhone(IGetString supplier) {
        getPhone = supplier;
    }

    public static void setGetUid(IGetString supplier) {
        getUid = supplier;
    }

    public static void setGetCityId(IGetInt supplier) {
        getCityId = supplier;
    }

    public static void putGlobalKV(String key, Object value) {
        synchronized (GLOBAL_KV) {
            GLOBAL_KV.put(key, value);
        }
    }

    public static void trackEvent(String eventId) {
        trackEvent(eventId, "", null);
    }

    public static void trackEvent(String eventId, Map<String, ?> attrs) {
        trackEvent(eventId, "", attrs);
    }

    public static void trackEvent(String eventId, String label, Map<String, ?> attrs) {
        Event event = new Event(eventId);
        if (label != null && !label.isEmpty()) {
            event.putAttr("label", label);
        }
        event.putAllAttrs(attrs);
        trackEvent(event);
    }

    public static void trackRealtimeEvent(String eventId, String label, Map<String, ?> attrs) {
        trackEvent(eventId, label, attrs);
    }

    public static void trackError(String errorId, String errorMsg, String errorType, String trace, Map<String, ?> attrs) {
        Event event = new Event("OMGError");
        event.putAttr("id", errorId);
        event.putAttr("msg", errorMsg);
        event.putAttr("type", errorType);
        event.putAttr("trace", trace);
        event.putAllAttrs(attrs);
        trackEvent(event);
    }

    /** Adds the global attributes, the user and the city, and keeps the event. */
    public static void trackEvent(Event event) {
        synchronized (GLOBAL_KV) {
            for (Map.Entry<String, Object> kv : GLOBAL_KV.entrySet()) {
                if (event.getAttr(kv.getKey()) == null) {
                    event.putAttr(kv.getKey(), kv.getValue());
                }
            }
        }
        try {
            if (getUid != null) {
                event.putAttr("uid", getUid.get());
            }
            if (getCityId != null) {
                event.putAttr("city_id", getCityId.get());
            }
        } catch (RuntimeException e) {
            // a supplier that fails leaves the attribute out
        }
        synchronized (EVENTS) {
            EVENTS.addLast(event);
            while (EVENTS.size() > MAX_EVENTS) {
                EVENTS.removeFirst();
            }
        }
        if (OmegaConfig.DEBUG_MODEL) {
            Log.d("OmegaSDK", event.toJson());
        }
        if (context != null) {
            Tracker.trackEvent(event);
        }
    }

    public static int getCityId() {
        try {
            return getCityId == null ? 0 : getCityId.get();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The events kept, oldest first. */
    public static List<Event> getRecentEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    public static String getNetType() {
        Context current = context;
        if (current == null) {
            return "UNKNOWN";
        }
        ConnectivityManager manager = (ConnectivityManager) current.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? "NONE" : info.getTypeName();
    }
}
