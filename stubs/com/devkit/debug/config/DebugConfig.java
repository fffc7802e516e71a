/*
 * Stand-in for the debug kit's configuration panel (outside code): a developer's override of a
 * value, here given as the system property "debugconfig.<key>"; without one the caller's default
 * stands.
 */
package com.devkit.debug.config;

public final class DebugConfig {
    private static final DebugConfig INSTANCE = new DebugConfig();

    private DebugConfig() {
    }

    public static DebugConfig getInstance() {
        return INSTANCE;
    }

    public String getString(String key, String defaultValue) {
        return System.getProperty("debugconfig." + key, defaultValue);
    }
}
