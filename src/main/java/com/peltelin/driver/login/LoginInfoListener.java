/*
 * Gives the login module the device position and city. Latitude and longitude come from the app's
 * own LocationService, and the city id comes from the business-layer LocationService.
 */
package com.peltelin.driver.login;

import com.didi.sdk.business.api.LocationService;
import com.didi.unifylogin.listener.LoginListeners;

class LoginInfoListener implements LoginListeners.LocationListener {

    LoginInfoListener(DriverLoginService outer) {
    }

    @Override
    public double getLatitude() {
        return com.peltelin.driver.sdk.app.LocationService.getInstance().getLatitude();
    }

    @Override
    public double getLongitude() {
        return com.peltelin.driver.sdk.app.LocationService.getInstance().getLongitude();
    }

    @Override
    public int getCityId() {
        // 0 until the city is known, as the patch manager's start reads it
        try {
            // Integer.parseInt throws NumberFormatException for a null string as well as for
            // non-numeric text, so both cases end as 0.
            return Integer.parseInt(LocationService.getInstance().getCityId());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public int getCoordinateType() {
        // Fixed values: coordinate type 0 and a constant map type string.
        return 0;
    }

    @Override
    public String getMapType() {
        return "soso";
    }
}
