package com.didi.hawaii.mapsdkv2.core.event;

import com.didi.map.outer.model.LatLng;

/**
 * A traffic event on the map: type 0 a named point, type 1 an icon ({@link TrafficIconEvent}).
 */
public class TrafficEvent {
    /**
     * 0 is a named point; 1 is an icon, sent as a TrafficIconEvent.
     */
    public int eventType;
    public long id;
    public String name;
    public LatLng location;
}
