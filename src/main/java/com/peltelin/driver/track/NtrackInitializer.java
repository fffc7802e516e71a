/*
 * Deprecated utility whose init does no setup and only calls TrackManager.clearAllTracks.
 */
package com.peltelin.driver.track;

import com.peltelin.driver.ntrack.TrackManager;

@Deprecated
public final class NtrackInitializer {
    private NtrackInitializer() {
    }

    @Deprecated
    public static void init() {
        TrackManager.clearAllTracks();
    }
}
