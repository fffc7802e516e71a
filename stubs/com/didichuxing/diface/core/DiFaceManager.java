/*
 * Stand-in for the face SDK's DiFaceManager: holds the config the app set (context, host) and
 * passes the SDK's own events to FaceCore.
 */
package com.didichuxing.diface.core;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.diface.DiFaceConfig;

public final class DiFaceManager {
    private static final DiFaceManager INSTANCE = new DiFaceManager();
    private volatile DiFaceConfig config;

    private DiFaceManager() {
    }

    public static DiFaceManager getInstance() {
        return INSTANCE;
    }

    public void setConfig(DiFaceConfig config) {
        this.config = config;
    }

    public DiFaceConfig getConfig() {
        return config;
    }

    public Context getContext() {
        return config == null ? null : config.getContext();
    }

    public boolean isCustomHostEnabled() {
        return config != null && !TextUtils.isEmpty(config.getHost());
    }

    public void report(String eventId) {
        FaceCore.getInstance().reportEvent(eventId);
    }
}
