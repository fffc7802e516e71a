/*
 * Checks two DriverController paths: the background route request hands the points given to
 * setViaPoints on to requestRouteWithParams, and onSelectRoute adopts the route holder that
 * naviManager already has instead of keeping currentRoute.
 */
package com.didi.hawiinav.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.didi.hawiinav.outer.navigation.RouteHolder;
import com.didi.hawiinav.outer.navigation.RouteSearchResult;
import com.didi.hawiinav.route.NaviRoute;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.NavLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/** The driver's route search: what the controller asks the route server for. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DriverControllerTest {

    @Test
    public void theRouteModeSearchCarriesTheViaPoints() {
        final List<?>[] asked = new List<?>[1];
        // Overrides the request method to capture the via points and return null, so the test only
        // observes the arguments.
        DriverController controller = new DriverController(RuntimeEnvironment.getApplication()) {
            @Override
            public RouteSearchResult requestRouteWithParams(Context context, LatLng from, LatLng to, float dir,
                    boolean a, boolean b, boolean c, boolean rerouting, List<LatLng> viaPoints, int limit,
                    float speed, String orderType, int requestType) {
                asked[0] = viaPoints;
                return null;
            }
        };
        NavLocation here = new NavLocation();
        here.latitude = 39.90;
        here.longitude = 116.40;
        controller.setLastLocation(here);
        controller.setDestination(new LatLng(39.95, 116.45));
        List<LatLng> via = Collections.singletonList(new LatLng(39.92, 116.42));
        controller.setViaPoints(via);

        // Called directly rather than through an executor, so asked[0] is filled by the time it
        // returns.
        controller.new RouteRequestTask().fetchInBackground();

        assertEquals(via, asked[0]);
    }

    @Test
    public void anotherRouteChosenBeforeTheOverlayIsFollowed() {
        DriverController controller = new DriverController(RuntimeEnvironment.getApplication());
        NaviRoute first = new NaviRoute(1, 190);
        first.setLabel("1");
        NaviRoute second = new NaviRoute(2, 250);
        second.setLabel("2");
        controller.currentRoute = new RouteHolder(first);
        RouteHolder chosen = new RouteHolder(second);
        // naviManager already holds the second route before the selection, while currentRoute
        // still holds the first.
        controller.naviManager.setRoute(chosen, false);

        // Selecting route 2 must make currentRoute the very holder naviManager has, which
        // assertSame checks.
        controller.onSelectRoute(2, null, true);

        assertSame(chosen, controller.currentRoute);
    }
}
