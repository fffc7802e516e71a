package com.didi.trackupload.sdk.log;

/**
 * Debug switches of the track log, from system properties.
 */
final class DebugFlags {

    private DebugFlags() {
    }

    /** The SDK's named file logger instead of this package's FileLogger. */
    static boolean isNamedLoggerEnabled() {
        // True only when the property is "true" in any case; unset means false.
        return Boolean.getBoolean("tracksdk.namedlogger");
    }
}
