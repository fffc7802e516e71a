package com.didi.sdk.tools.utils;

/**
 * {@link ActivityUtils} under the name some callers use.
 */
public final class ActivityUtil extends ActivityUtils {
    /**
     * There are no instances; the static methods are called through this name.
     */
    private ActivityUtil() {
    }
}
