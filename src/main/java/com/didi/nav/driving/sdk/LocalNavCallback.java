/*
 * Carries the arguments of one openHeatNav call until HeatNavLauncher asks for a route.
 * requestRoute then hands them, unchanged, back to HeatNavEntrance.callLocalNav.
 */
package com.didi.nav.driving.sdk;

import androidx.fragment.app.FragmentActivity;

import com.didi.common.map.model.LatLng;
import com.didichuxing.map.maprouter.sdk.base.HeatNavLauncher;
import com.didichuxing.map.maprouter.sdk.base.MapRouterDriverInfo;

class LocalNavCallback implements HeatNavLauncher.RouteRequester {
    /**
     * All fields are final and set once by the constructor, so repeated requestRoute calls replay
     * the same request.
     */
    final HeatNavEntrance entrance;
    final FragmentActivity activity;
    final LatLng departure;
    final LatLng destination;
    final String destinationName;
    final MapRouterDriverInfo driverInfo;

    LocalNavCallback(HeatNavEntrance entrance, FragmentActivity activity, LatLng departure, LatLng destination,
                     String destinationName, MapRouterDriverInfo driverInfo) {
        this.entrance = entrance;
        this.activity = activity;
        this.departure = departure;
        this.destination = destination;
        this.destinationName = destinationName;
        this.driverInfo = driverInfo;
    }

    /**
     * Runs whenever the launcher invokes it; no state is changed, so it can fire more than once.
     */
    @Override
    public void requestRoute() {
        this.entrance.callLocalNav(this.activity, this.departure, this.destination, this.destinationName, this.driverInfo);
    }
}
