/*
 * Receives locations for LocateManager and writes its state directly: it marks that a callback
 * arrived, tracks whether the fix came from GPS, logs new fix times and triggers a city refresh on
 * the first fix.
 */
package com.peltelin.driver.sdk.location;

import com.peltelin.driver.sdk.log.AppLogger;
import com.peltelin.driver.sdk.util.CityIdUtil;
import com.peltelin.driver.sdk.util.TimeUtil;

class ManagerLocateListener implements LocationListener {
    final LocateManager manager;

    ManagerLocateListener(LocateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLocationChanged(MvpLocation location) {
        // Set before the null check, so even a null callback makes LocateManager treat locating as
        // running.
        manager.hasFix = true;
        AppLogger.getInstance().info("LocateManager -> onLocationChanged  " + TimeUtil.nowMillis());
        AppLogger.getInstance().info("LocateManager -> onLocationChanged  " + ((null != location)?location.toString():"null loc"));
        if (location == null) {
            return;
        }
        double longitude = location.getLongitude();
        double latitude = location.getLatitude();
        String provider = location.getProvider();
        manager.isUpdating = MvpLocation.isGpsProvider(provider);
        // Records only when the fix time differs from the stored fix, so the same fix delivered
        // twice is logged once.
        if (manager.currentLocation == null || manager.currentLocation.getTime() != location.getTime()) {
            AppLogger.getInstance().record(provider + ", " + location.getTime() + "(" + longitude + "," + latitude + ")");
        }

        // Runs only for the first fix after construction or stopLocate, since currentLocation is
        // null only then.
        if (manager.currentLocation == null) {
            CityIdUtil.getInstance().refresh();
        }

        manager.currentLocation = location;
    }

    @Override
    public void onLocateFrequencyChanged(String name, int frequency, String message) {
    }
}
