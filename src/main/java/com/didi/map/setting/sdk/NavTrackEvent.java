package com.didi.map.setting.sdk;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * A navigation tracking event with its attributes, reported through Omega.
 */
public class NavTrackEvent {

    private final String name;
    /**
     * A later put with the same key replaces the earlier value.
     */
    private final Map<String, Object> attrs = new HashMap<>();

    private NavTrackEvent(String name) {
        this.name = name;
    }

    public static NavTrackEvent create(String name) {
        return new NavTrackEvent(name);
    }

    public NavTrackEvent put(String key, Object value) {
        attrs.put(key, value);
        return this;
    }

    /**
     * May be called more than once; each call reports the attributes as they are at that moment.
     */
    public void report() {
        OmegaSDK.trackEvent(name, attrs);
    }
}
