/*
 * Decides how a heat-navigation request starts local navigation. When the shared
 * HeatNavState.skipRouteCheck flag is set, the request goes straight to callLocalNav. Otherwise it
 * goes to HeatNavLauncher with a LocalNavCallback, which calls callLocalNav later through
 * requestRoute.
 */
package com.didi.nav.driving.sdk;

import androidx.annotation.Keep;
import androidx.fragment.app.FragmentActivity;

import com.didi.common.map.model.LatLng;
import com.didi.nav.sdk.driver.utils.NavUtils;
import com.didichuxing.map.maprouter.sdk.base.HeatNavLauncher;
import com.didichuxing.map.maprouter.sdk.base.HeatNavState;
import com.didichuxing.map.maprouter.sdk.base.IHeatNavEntrance;
import com.didichuxing.map.maprouter.sdk.base.MapRouterDriverInfo;

@Keep
public class HeatNavEntrance implements IHeatNavEntrance {
    @Override
    public void openHeatNav(FragmentActivity activity, LatLng departure, LatLng destination, String destinationName,
                            IHeatNavEntrance.NavTtsBroadcastCallback callback, MapRouterDriverInfo driverInfo) {
        if (HeatNavState.skipRouteCheck) {
            callLocalNav(activity, departure, destination, destinationName, driverInfo);
            // The flag is cleared only after callLocalNav returns, so one set flag skips the
            // launcher for a single request.
            HeatNavState.skipRouteCheck = false;
        } else {
            // The callback captures every argument except the TTS callback, so the later route
            // request can replay them into callLocalNav unchanged.
            HeatNavLauncher.launch(activity, destination, destinationName,
                    new LocalNavCallback(this, activity, departure, destination, destinationName, driverInfo), false);
        }
    }

    /**
     * Package-visible so LocalNavCallback can call it from the launcher path.
     */
    final void callLocalNav(FragmentActivity activity, LatLng departure, LatLng destination, String destinationName,
                      MapRouterDriverInfo driverInfo) {
        // When NavUtils.tryOpenNav reports true, nothing after this point runs.
        if (NavUtils.tryOpenNav(activity, destination, destinationName, false)) {
            return;
        }

        com.didi.map.outer.model.LatLng from = new com.didi.map.outer.model.LatLng(departure.latitude, departure.longitude);
        com.didi.map.outer.model.LatLng to = new com.didi.map.outer.model.LatLng(destination.latitude, destination.longitude);
    }
}
