package com.didi.navi.outer.navigation;

/**
 * Told of the navigation's missions (tasks shown to the driver on the way).
 */
public interface NaviMissionListener {

    /** A mission event the guidance reports (start, update, end of a mission). */
    class MissionEvent {
    }

    /** Told of the missions the map view shows. */
    interface MissionCallback {
    }
}
