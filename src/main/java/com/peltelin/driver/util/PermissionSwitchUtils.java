package com.peltelin.driver.util;

import android.content.Context;
import android.location.LocationManager;

/**
 * Reads the device's location switch: off, GPS only, network only, or both sources on.
 */
public final class PermissionSwitchUtils {
    public enum PermissionSwitchState {
        LOCATION_SWITCH_OPEN,
        LOCATION_SWITCH_CLOSE,
        LOCATION_SWITCH_GPS_ONLY,
        LOCATION_SWITCH_NETWORK_ONLY
    }

    private PermissionSwitchUtils() {
    }

    public static PermissionSwitchState getLocationSwitchState(Context context) {
        LocationManager manager = context == null ? null
                : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            // Without a location service the switch is taken as on, so no prompt follows.
            return PermissionSwitchState.LOCATION_SWITCH_OPEN;
        }
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Both-off is tested first, so each later branch means exactly one source is on.
        if (!gps && !network) {
            return PermissionSwitchState.LOCATION_SWITCH_CLOSE;
        } else if (!network) {
            return PermissionSwitchState.LOCATION_SWITCH_GPS_ONLY;
        } else if (!gps) {
            return PermissionSwitchState.LOCATION_SWITCH_NETWORK_ONLY;
        }
        return PermissionSwitchState.LOCATION_SWITCH_OPEN;
    }
}
