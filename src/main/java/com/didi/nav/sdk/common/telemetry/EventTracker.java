/*
 * Collects named parameters for one analytics event and sends them through OmegaSDK.trackEvent
 * when report is called; create starts a builder and add returns it for chaining.
 */
package com.didi.nav.sdk.common.telemetry;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class EventTracker {
    
    private EventTracker() {}
    
    public static EventBuilder create(String eventName) {
        return new EventBuilder(eventName);
    }
    
    public static class EventBuilder {
        private final String eventName;
        private final Map<String, Object> params;
        
        private EventBuilder(String eventName) {
            this.eventName = eventName;
            this.params = new HashMap<>();
        }
        
        public EventBuilder add(String key, Object value) {
            // A repeated key replaces the earlier value, and report can be called more than once,
            // sending the same map each time.
            params.put(key, value);
            return this;
        }
        
        public void report() {
            OmegaSDK.trackEvent(eventName, params);
        }
    }
}
