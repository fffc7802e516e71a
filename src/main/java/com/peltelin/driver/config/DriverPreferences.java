package com.peltelin.driver.config;

/**
 * Writes the driver's profile values; the same file as DriverConfigStore, so DriverInfo reads
 * what is put here.
 */
public final class DriverPreferences {
    private DriverPreferences() {
    }

    /**
     * The same instance as DriverConfigStore.applyOrCommit(), so DriverInfo reads what is put
     * here.
     */
    public static DriverConfigStore getInstance() {
        return DriverConfigStore.applyOrCommit();
    }
}
