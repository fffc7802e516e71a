package com.didi.nav.sdk.driver.psglocation.passenger;

import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;

import java.util.List;

public interface PsgLocationApi {

    /**
     * get passenger location
     */
    void fetchPassengerLocations(List<PassengerInfo> list, LocationCallback callback);

    /**
     * Receives the passenger list once the location request has finished.
     */
    interface LocationCallback {
        /**
         * Called with the same list passed to fetchPassengerLocations; matched entries get their
         * location set in place.
         */
        void onLocationsLoaded(List<PassengerInfo> psgList);
    }
}
