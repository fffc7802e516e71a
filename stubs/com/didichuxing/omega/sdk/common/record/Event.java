/*
 * Stand-in for the Omega tracking SDK: one tracked event, its id and attributes.
 */
package com.didichuxing.omega.sdk.common.record;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class Event {
    private static final AtomicLong SEQ = new AtomicLong();
    private final String eventId;
    private long seq = SEQ.incrementAndGet();
    private long time = System.currentTimeMillis();
    private final Map<String, Object> attrs = new LinkedHashMap<>();

    public Event(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public long getSeq() {
        return seq;
    }

    public long getTime() {
        return time;
    }

    public void putAttr(String key, Object value) {
        attrs.put(key, value);
    }

    public void putAllAttrs(Map<String, ?> values) {
        if (values != null) {
            attrs.putAll(values);
        }
    }

    /** The network type at the time of the event, when the SDK knows its context. */
    public void putNetType() {
        attrs.put("net_type", com.didichuxing.omega.sdk.init.OmegaSDK.getNetType());
    }

    public Object getAttr(String key) {
        return attrs.get(key);
    }

    public Map<String, Object> getAllAttrs() {
        return attrs;
    }

    /** The event of toJson's text, or null when the text is not one. */
    @SuppressWarnings("unchecked")
    public static Event fromJson(String json) {
        try {
            Map<String, Object> map = new Gson().fromJson(json, Map.class);
            if (map == null || !(map.get("e") instanceof String)) {
                return null;
            }
            Event event = new Event((String) map.get("e"));
            event.seq = ((Number) map.get("seq")).longValue();
            event.time = ((Number) map.get("ts")).longValue();
            event.putAllAttrs((Map<String, Object>) map.get("attrs"));
            return event;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String toJson() {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("e", eventId);
        json.put("seq", seq);
        json.put("ts", time);
        json.put("attrs", attrs);
        return new Gson().toJson(json);
    }

    @Override
    public String toString() {
        return toJson();
    }
}
