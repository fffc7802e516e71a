package com.didi.map.sdk.sharetrack.soso.inner;

import com.didi.map.sdk.sharetrack.logging.TrackLogger;

/**
 * Records the calls of the share-track driver that came with unusable data (no map view, no
 * order, a zero point), each under the step it happened in, in the track log.
 */
public final class NavUserDataManager {

    /** The driver navigator's steps a record belongs to. */
    public enum SctxDriverParam {
        /**
         * The names show up in the log text, so renaming one changes the records.
         */
        init, setStartEnd, start, pause4Navi, resume4Sctx, startSctxNavi
    }

    /**
     * Created when the class loads; getInstance always returns this one instance.
     */
    private static final NavUserDataManager INSTANCE = new NavUserDataManager();

    private NavUserDataManager() {
    }

    public static NavUserDataManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only logs, as "userdata <step>: <text>"; nothing is kept in memory.
     */
    public void record(SctxDriverParam param, String text) {
        TrackLogger.log("userdata " + param + ": " + text);
    }
}
