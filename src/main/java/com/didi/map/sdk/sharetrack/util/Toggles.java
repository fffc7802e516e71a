package com.didi.map.sdk.sharetrack.util;

import com.didichuxing.apollo.sdk.Apollo;

/**
 * The remote switches of the share-track uploads.
 */
public final class Toggles {

    /**
     * Nothing is cached here: each check asks Apollo again for the toggle by this name.
     */
    static final String UPLOAD_TOGGLE = "map_sharetrack_driver_upload_toggle";
    static final String LONG_CONN_UPLOAD_TOGGLE = "map_sharetrack_upload_longconn_toggle";

    private Toggles() {
    }

    /** Whether the driver's position is uploaded at all. */
    public static boolean isUploadEnabled() {
        return Apollo.getToggle(UPLOAD_TOGGLE).allow();
    }

    /** Whether uploads go over the long connection when it is up, rather than over HTTP. */
    public static boolean isLongConnUploadEnabled() {
        return Apollo.getToggle(LONG_CONN_UPLOAD_TOGGLE).allow();
    }
}
