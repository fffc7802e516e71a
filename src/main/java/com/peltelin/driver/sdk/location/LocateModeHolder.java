package com.peltelin.driver.sdk.location;

/**
 * 定位模式(0 或 1), MvpLocationManager 启动前设置
 */
final class LocateModeHolder {

    /**
     * Volatile, so a mode set on one thread is read current by others.
     */
    private static volatile int mode;

    private LocateModeHolder() {
    }

    static void setMode(int locateMode) {
        mode = locateMode;
    }

    static int getMode() {
        return mode;
    }
}
