/*
 * Stand-in for the safe-collector SDK's DebugConfig: debug output is on when the system property
 * "safecollector.debug" is "true".
 */
package com.didichuxing.security.safecollector;

public final class DebugConfig {
    private DebugConfig() {
    }

    public static boolean isDebugEnabled() {
        return Boolean.getBoolean("safecollector.debug");
    }
}
