/*
 * Stand-in for the Apollo toggle SDK: a tracking event (name and attributes).
 */
package com.didichuxing.apollo.sdk.tracking;

import java.util.LinkedHashMap;
import java.util.Map;

public class Event {
    private final String name;
    private final Map<String, Object> attrs = new LinkedHashMap<>();

    public Event(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public Event putAttr(String key, Object value) {
        attrs.put(key, value);
        return this;
    }
}
