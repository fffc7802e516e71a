/*
 * Runnable that starts location updates and then refreshes the configuration, in that order, each
 * time it runs.
 */
package com.peltelin.driver.sdk;

import com.peltelin.driver.config.ConfigFacade;
import com.peltelin.driver.sdk.app.LocationService;

class ExtendedLifecycleTask implements Runnable {
    final ExtendedApplicationLifecycleListener listener;

    ExtendedLifecycleTask(ExtendedApplicationLifecycleListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        LocationService.getInstance().startLocate();
        ConfigFacade.getInstance().refresh();
    }
}
