package com.peltelin.driver.login;

import com.didi.sdk.business.api.LocationService;
import com.didi.unifylogin.listener.LoginListeners;
import com.peltelin.driver.sdk.app.LocationHelper;

class LoginInfoListener implements LoginListeners.LocationListener {

    LoginInfoListener(DriverLoginService outer) {
    }

    @Override
    public double getLatitude() {
        return LocationHelper.getInstance().getLatitude();
    }

    @Override
    public double getLongitude() {
        return LocationHelper.getInstance().getLongitude();
    }

    @Override
    public int getCityId() {
        return Integer.parseInt(LocationService.getInstance().getCityId());
    }

    @Override
    public int getCoordinateType() {
        return 0;
    }

    @Override
    public String getMapType() {
        return "soso";
    }
}
