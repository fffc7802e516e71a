package com.peltelin.driver.config;

/**
 * The driver's profile values; the same file as DriverConfigStore.
 */
public final class DriverInfo {
    private DriverInfo() {
    }

    /**
     * The same instance as DriverConfigStore.applyOrCommit(), so a write made anywhere is read
     * here.
     */
    public static DriverConfigStore applyOrCommit() {
        return DriverConfigStore.applyOrCommit();
    }
}
