/*
 * Stand-in for the Omega tracking SDK: a batch of events sent together, with its attributes.
 */
package com.didichuxing.omega.sdk.common.record;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventsRecord {
    private final Map<String, Object> attrs = new LinkedHashMap<>();
    private final List<Event> events = new ArrayList<>();

    public void addEvent(Event event) {
        events.add(event);
    }

    public List<Event> getEvents() {
        return events;
    }

    public void put(String key, Object value) {
        attrs.put(key, value);
    }

    public Object get(String key) {
        return attrs.get(key);
    }

    public String toJson() {
        Map<String, Object> json = new LinkedHashMap<>(attrs);
        List<Object> list = new ArrayList<>();
        for (Event event : events) {
            list.add(JsonParser.parseString(event.toJson()));
        }
        json.put("events", list);
        return new Gson().toJson(json);
    }
}
