package com.peltelin.driver.config;

/**
 * The driver's state as the home page sets it; the same file as DriverConfigStore, so
 * isAccessState reads what setAccessState stores here.
 */
public final class Preferences {
    private Preferences() {
    }

    /**
     * The same instance as DriverConfigStore.applyOrCommit(), so writes here reach every other
     * reader.
     */
    public static DriverConfigStore getInstance() {
        return DriverConfigStore.applyOrCommit();
    }
}
