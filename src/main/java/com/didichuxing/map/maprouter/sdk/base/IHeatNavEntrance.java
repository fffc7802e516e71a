package com.didichuxing.map.maprouter.sdk.base;

import androidx.fragment.app.FragmentActivity;

import com.didi.common.map.model.LatLng;

/**
 * Navigation to a hot area of demand, opened from the heat map.
 */
public interface IHeatNavEntrance {

    /**
     * callback hears each spoken text, and driverInfo names the driver for the router's requests.
     */
    void openHeatNav(FragmentActivity activity, LatLng departure, LatLng destination, String destinationName,
                     NavTtsBroadcastCallback callback, MapRouterDriverInfo driverInfo);

    /** Hears the navigation's spoken texts. */
    interface NavTtsBroadcastCallback {
        void onTtsBroadcast(String text);
    }
}
