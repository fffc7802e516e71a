package com.didi.map.constant;

import com.didi.map.outer.map.BaseMap;

/**
 * How the map is set while navigating: traffic and route labels shown.
 */
public final class NaviMapConfig {

    private NaviMapConfig() {
    }

    /**
     * map must not be null; both settings are only flags kept on the map.
     */
    public static void apply(BaseMap map) {
        map.setTrafficEnabled(true);
        map.setRouteLabelVisible(true);
    }
}
