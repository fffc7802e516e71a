package com.peltelin.driver.util.upgrade;

import com.didi.dynamic.manager.DynamicManager;
import com.peltelin.driver.sdk.DriverApplication;

/**
 * Upgrades the app's dynamic modules in place (the hot upgrade), unless switched off for this
 * launch.
 */
public final class HotUpgradeManager {
    private static final HotUpgradeManager INSTANCE = new HotUpgradeManager();

    /**
     * On by default. Volatile, so a switch from any thread is seen by the next upgrade call.
     */
    private volatile boolean enabled = true;

    private HotUpgradeManager() {
    }

    public static HotUpgradeManager getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Starts fetching new modules; false when switched off. userTriggered tells a tap in the
     * settings from a check the app made by itself.
     */
    public boolean upgrade(boolean userTriggered) {
        if (!enabled) {
            return false;
        }
        DynamicManager manager = DynamicManager.getInstance(DriverApplication.getInstance());
        // Started only once; later calls find it running. True means the fetch was started, not
        // that modules changed.
        if (!manager.isStarted()) {
            manager.start();
        }
        return true;
    }
}
