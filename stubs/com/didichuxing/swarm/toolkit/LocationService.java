/*
 * Stand-in for the swarm toolkit (services shared between swarm bundles): the device location and city.
 */
package com.didichuxing.swarm.toolkit;

import android.location.Location;

public interface LocationService {
    Location getLastKnownLocation();

    void addOnLocationChangeListener(OnLocationChangeListener listener);

    void removeOnLocationChangeListener(OnLocationChangeListener listener);

    void addOnCityChangeListener(OnCityChangeListener listener);

    void removeOnCityChangeListener(OnCityChangeListener listener);
}
