/*
 * Stand-in for the face SDK's FaceCore: the switches the guide answer sets for the check (tracking,
 * secure screen, opening the camera at once) and the check's tracking events, kept in order.
 */
package com.didichuxing.diface.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FaceCore {
    private static final FaceCore INSTANCE = new FaceCore();
    private volatile boolean buried = true;
    private volatile boolean secure = true;
    private volatile boolean syncOpenCamera;
    private final List<Map<String, Object>> events = Collections.synchronizedList(new ArrayList<Map<String, Object>>());

    private FaceCore() {
    }

    public static FaceCore getInstance() {
        return INSTANCE;
    }

    public void setBuried(boolean buried) {
        this.buried = buried;
    }

    public boolean isBuried() {
        return buried;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public boolean isSecure() {
        return secure;
    }

    public void setSyncOpenCamera(boolean syncOpenCamera) {
        this.syncOpenCamera = syncOpenCamera;
    }

    public boolean isSyncOpenCamera() {
        return syncOpenCamera;
    }

    /** Tracking is off when the guide turned it off. */
    public void report(String eventId, Map<String, Object> params) {
        if (!buried) {
            return;
        }
        Map<String, Object> event = new HashMap<>();
        if (params != null) {
            event.putAll(params);
        }
        event.put("eventId", eventId);
        events.add(event);
    }

    public void reportEvent(String eventId) {
        report(eventId, null);
    }

    public List<Map<String, Object>> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
