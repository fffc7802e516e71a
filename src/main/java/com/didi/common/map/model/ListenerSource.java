package com.didi.common.map.model;

/**
 * Where a map listener comes from, so one callback can serve several sources.
 */
public enum ListenerSource {
    /**
     * One constant per kind of source; add new ones at the end.
     */
    MAP,
    MARKER,
    OVERLAY,
    CAMERA
}
