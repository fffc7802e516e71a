package com.sdk.poibase;

/**
 * Build values of the POI SDK: a release build, not a snapshot.
 */
public final class BuildConfig {
    /** Snapshot builds also log to logcat and the log sink. */
    public static final boolean SDK_VERSION_IS_SNAPSHOT = false;

    private BuildConfig() {
    }
}
