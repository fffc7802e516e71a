package com.peltelin.driver.provider;

import android.app.Activity;
import android.location.Location;

import com.didi.sdk.business.api.DriverLocationServiceProvider;
import com.didichuxing.foundation.factory.annotation.ProviderName;
import com.peltelin.driver.sdk.DriverApplication;
import com.peltelin.driver.sdk.app.LocationService;
import com.peltelin.driver.sdk.location.MvpLocation;
import com.peltelin.driver.sdk.util.CityIdUtil;
import com.peltelin.driver.util.AppUtils;
import com.peltelin.driver.util.PermissionSwitchUtils;

/**
 * The driver's location as the service registry hands it out: the position from the program's
 * location relay, the city of that place (its reverse geocode), the device's location switch.
 */
@ProviderName(value = DriverLocationServiceProvider.class)
public class LocationServiceProvider implements DriverLocationServiceProvider {

    @Override
    public String getCityId() {
        String cityId = CityIdUtil.getInstance().getCityId();
        // A null becomes "", so callers never get null; an unknown city is the empty string.
        return cityId == null ? "" : cityId;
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
    public Location getLastLocation() {
        MvpLocation location = LocationService.getInstance().getLocation();
        // This is null until the relay has a location.
        return location == null ? null : location.toAndroidLocation();
    }

    @Override
    public int getToggleState() {
        // Codes for the registry: 0 off, 2 GPS only, 3 network only, and 1 for fully on or any
        // other state.
        switch (PermissionSwitchUtils.getLocationSwitchState(DriverApplication.getInstance())) {
            case LOCATION_SWITCH_CLOSE:
                return 0;
            case LOCATION_SWITCH_GPS_ONLY:
                return 2;
            case LOCATION_SWITCH_NETWORK_ONLY:
                return 3;
            default:
                return 1;
        }
    }

    /** While the location switch is off, the location settings open, and onFailure runs: it asks the user to turn it on. */
    @Override
    public void ensureEnabled(Activity activity, Runnable onFailure) {
        // Only the off state opens settings; GPS only or network only counts as enabled.
        if (getToggleState() == 0) {
            AppUtils.openLocationSettings(activity, PermissionSwitchUtils.PermissionSwitchState.LOCATION_SWITCH_CLOSE);
            // onFailure runs right after the settings page is opened, not when the user comes
            // back; null is allowed.
            if (onFailure != null) {
                onFailure.run();
            }
        }
    }
}
