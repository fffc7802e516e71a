/*
 * Turns location events into the shared coordinates and city ids that the info provider reads.
 * Each event sets locationReceived, which makes the timer task skip its refresh. A non-null fix
 * stores longitude and latitude as strings and any valid city id as the cached city. Only while
 * isFirstLocation is true does a fix also set the current city id and trigger an Apollo refresh.
 */
package com.didichuxing.apollo.sdk.swarm;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.didichuxing.swarm.toolkit.LocationChangeEvent;
import com.didichuxing.swarm.toolkit.OnLocationChangeListener;

class LocationChangeListener implements OnLocationChangeListener {

    final ApolloActivator activator;
    final com.didichuxing.swarm.toolkit.LocationService locator;

    LocationChangeListener(ApolloActivator activator, com.didichuxing.swarm.toolkit.LocationService locator) {
        this.activator = activator;
        this.locator = locator;
    }

    @Override
    public void onLocationChanged(LocationChangeEvent locationChangeEvent) {
        Location location = locator.getLastKnownLocation();

        // This is set before the null check, so even an event without a fix silences the timer
        // refresh.
        activator.locationReceived = true;

        if (location == null) {
            return;
        }

        try {
            // 没有 bundle 时 cityId = -1
            Bundle bundle = location.getExtras();
            String cityId;
            if (bundle == null) {
                cityId = "-1";
            } else {
                cityId = bundle.getString("city_id");
            }

            ApolloActivator.longitude = String.valueOf(location.getLongitude());
            ApolloActivator.latitude = String.valueOf(location.getLatitude());
            if (cityId != null) {
                // 只记录合法的 cityId
                if (!cityId.equals("-1")) {
                    ApolloActivator.cachedCityId = cityId;
                }
            }
            if (activator.isFirstLocation) {
                // init location
                if (cityId != null) {
                    if (!cityId.equals("-1")) {
                        // 只记录合法的 cityId
                        ApolloActivator.cityId = cityId;
                    }
                }
                com.didichuxing.apollo.sdk.ApolloClient.update();
                // The flag flips from true to false, so later fixes update only the coordinates
                // and the cached city.
                activator.isFirstLocation = !activator.isFirstLocation;
            }
        } catch (Throwable e) {
            Log.e("apollo", e.getMessage(), e);
        }
    }
}
