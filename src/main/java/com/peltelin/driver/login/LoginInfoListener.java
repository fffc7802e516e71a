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
