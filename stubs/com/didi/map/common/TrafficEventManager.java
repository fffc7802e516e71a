/*
 * Stand-in for the map SDK's traffic event manager (com.didi.map.common, not in the first commit):
 * the shown state of each traffic icon type, off until set, and the traffic events the driver
 * reported (type, report id, position).
 */
package com.didi.map.common;

import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TrafficEventManager {

    private static final TrafficEventManager INSTANCE = new TrafficEventManager();

    private final Map<Long, Boolean> iconStates = new ConcurrentHashMap<>();

    private final List<Object[]> reportedEvents = new ArrayList<>();

    public static TrafficEventManager getInstance() {
        return INSTANCE;
    }

    public boolean getIconState(long iconType) {
        Boolean state = iconStates.get(iconType);
        return state != null && state;
    }

    /** A traffic event the driver reported: its type, the id the report server gave it, where. */
    public synchronized void reportTrafficEvent(int type, String reportId, LatLng position) {
        reportedEvents.add(new Object[]{type, reportId, position});
    }
}
