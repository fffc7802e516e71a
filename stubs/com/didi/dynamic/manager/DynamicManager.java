/*
 * Stand-in for the dynamic-module manager (com.didi.dynamic, outside code): it keeps its settings
 * and listeners, and start() checks for no module, because no patch service is stood in.
 */
package com.didi.dynamic.manager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class DynamicManager {
    public interface DownloadListener {
        void onDownloadFinished(String moduleName, boolean success);
    }

    private static String host;
    private static DynamicManager instance;

    private final Context context;
    private final List<DownloadListener> listeners = new ArrayList<>();
    private String appKey;
    private boolean started;

    private DynamicManager(Context context) {
        this.context = context;
    }

    public static void setHost(String value) {
        host = value;
    }

    public static String getHost() {
        return host;
    }

    public static synchronized DynamicManager getInstance(Context context) {
        if (instance == null) {
            instance = new DynamicManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public void init(String appKey, String phone, int cityId, double longitude, double latitude, String extra) {
        this.appKey = appKey;
    }

    public void addListener(int type, DownloadListener listener) {
        listeners.add(listener);
    }

    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }
}
