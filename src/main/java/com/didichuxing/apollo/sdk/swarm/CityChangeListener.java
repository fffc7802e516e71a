/*
 * Keeps the shared current city id in step with city-change events and asks the Apollo client to
 * refresh on every event.
 */
package com.didichuxing.apollo.sdk.swarm;

import com.didichuxing.swarm.toolkit.CityChangeEvent;
import com.didichuxing.swarm.toolkit.OnCityChangeListener;

class CityChangeListener implements OnCityChangeListener {
    final ApolloActivator activator;

    CityChangeListener(ApolloActivator activator) {
        this.activator = activator;
    }

    @Override
    public void onCityChanged(CityChangeEvent cityChangeEvent) {
        String cityId = cityChangeEvent.getCityId();
        // "-1" marks an unknown city, so it never overwrites the last valid id, but the refresh
        // below still runs.
        if (!cityId.equals("-1")) {
            ApolloActivator.cityId = cityId;
        }
        com.didichuxing.apollo.sdk.ApolloClient.update();
    }
}
