/*
 * Stand-in for the map SDK's traffic event manager (com.didi.map.common, not in the first commit):
 * the shown state of each traffic icon type, off until set.
 */
package com.didi.map.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TrafficEventManager {

    private static final TrafficEventManager INSTANCE = new TrafficEventManager();

    private final Map<Long, Boolean> iconStates = new ConcurrentHashMap<>();

    public static TrafficEventManager getInstance() {
        return INSTANCE;
    }

    public boolean getIconState(long iconType) {
        Boolean state = iconStates.get(iconType);
        return state != null && state;
    }
}
