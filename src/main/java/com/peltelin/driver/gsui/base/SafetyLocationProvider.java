/*
 * Location source for the safety component that reads latitude and longitude from LocationService
 * on every call, so each value reflects the service's state at that moment; the extra field is a
 * constant.
 */
package com.peltelin.driver.gsui.base;

import com.didi.safety.god.LocationDataSource;
import com.peltelin.driver.sdk.app.LocationService;

/**
 * 安全组件定位数据提供器：提供当前经纬度
 */
@SuppressWarnings("all")
class SafetyLocationProvider implements LocationDataSource {

    final DriverApplicationDelegate delegate;

    SafetyLocationProvider(DriverApplicationDelegate self) {
        this.delegate = self;
    }

    @Override
    public double getLatitude() {
        return LocationService.getInstance().getLatitude();
    }

    @Override
    public double getLongitude() {
        return LocationService.getInstance().getLongitude();
    }

    @Override
    public String getExtra() {
        return "";
    }
}
