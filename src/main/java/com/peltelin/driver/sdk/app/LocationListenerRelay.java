/*
 * Fans each location callback out to every listener in the owning LocationService's set, logging
 * the call first and holding the service's lock while delivering. Java monitors are reentrant, so
 * a listener may call addListener or removeListener from inside the callback without deadlock. A
 * slow listener does hold up other threads that touch the set.
 */
package com.peltelin.driver.sdk.app;

import com.peltelin.driver.sdk.location.LocationListener;
import com.peltelin.driver.sdk.location.MvpLocation;
import com.peltelin.driver.sdk.log.AppLogger;

import java.util.ArrayList;
import java.util.Iterator;

class LocationListenerRelay implements LocationListener {

    final LocationService owner;

    LocationListenerRelay(LocationService owner) {
        this.owner = owner;
    }

    @Override
    public void onLocateFrequencyChanged(String provider, int status, String error) {
        AppLogger.getInstance().debug("LocationService -> " + "onStatusUpdate: " + provider + ", " + status + ", " + error);
        synchronized (owner.lock) {
            // Iterates a copy of the set, so listeners may add or remove themselves during this
            // callback.
            for (Iterator<LocationListener> it = new ArrayList<>(owner.listeners).iterator(); it.hasNext(); ) {
                LocationListener listener = it.next();
                if (listener == null) {
                    // Removes the null entry from the service's set itself, so later callbacks no
                    // longer meet it.
                    owner.listeners.remove(null);
                    continue;
                }
                listener.onLocateFrequencyChanged(provider, status, error);
            }
        }
    }

    @Override
    public void onLocationChanged(MvpLocation location) {
        AppLogger.getInstance().debug("LocationService -> " + "onLocationChanged: " + location);
        synchronized (owner.lock) {
            for (Iterator<LocationListener> it = new ArrayList<>(owner.listeners).iterator(); it.hasNext(); ) {
                LocationListener listener = it.next();
                // Null entries are skipped, and delivery continues with the next listener.
                if (listener == null) {
                    it.remove();
                    continue;
                }
                listener.onLocationChanged(location);
            }
        }
    }

}
