package com.didi.map.sdk.sharetrack.soso.inner.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapCamera;
import com.didi.map.sdk.sharetrack.entity.OrderInfo;
import com.didi.navi.outer.navigation.NavLocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

import localserver.HawiinavRoutes;
import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.function.BooleanSupplier;

/**
 * The share-track driver over the driver controller: starting it asks the route server for the
 * order's route, the route is drawn and followed, and each satellite fix moves the driver's car
 * marker along it.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverNavigatorTest {

    @Test
    public void theRouteComesFromTheServerAndTheCarFollowsTheFixes() throws Exception {
        LocalServer.start();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        com.didi.common.map.MapView mapView = new com.didi.common.map.MapView(activity);
        activity.setContentView(mapView);
        mapView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        mapView.layout(0, 0, 1080, 1920);

        DriverNavigator navigator = new DriverNavigator(activity, mapView.getEngineView());
        navigator.setOrderInfo(new OrderInfo("5012", "", "260", 1, 0));
        navigator.setStartDestinationPosition(fix(39.9000, 116.4000), new LatLng(39.9100, 116.4000));
        int requests = HawiinavRoutes.ROUTE_REQUESTS.size();
        navigator.startNavi();
        waitFor(() -> navigator.naviEngine.isNavigating());

        assertEquals(requests + 1, HawiinavRoutes.ROUTE_REQUESTS.size());
        assertEquals(39.91f, HawiinavRoutes.ROUTE_REQUESTS.get(requests).routeInfo.endPoint.lat, 0.0001f);
        assertTrue(navigator.naviEngine.getRouteId() > 0);

        // the car stands at the start of the route; each satellite fix moves it along the route
        MapCamera car = navigator.getNaviRoute();
        assertNotNull(car);
        assertEquals(39.9000, car.getPosition().latitude, 0.0002);
        navigator.onLocationChanged(fix(39.9020, 116.4000), 0, "");
        waitFor(() -> car.getPosition().latitude > 39.9010);
        assertEquals(39.9020, car.getPosition().latitude, 0.0002);
        navigator.onLocationChanged(fix(39.9050, 116.4000), 0, "");
        waitFor(() -> car.getPosition().latitude > 39.9040);
        assertEquals(39.9050, car.getPosition().latitude, 0.0002);
        assertEquals(116.4000, car.getPosition().longitude, 0.00005);

        // a route refresh asks the route server again and the new route is followed
        long firstRoute = navigator.naviEngine.getRouteId();
        navigator.refreshRoute();
        waitFor(() -> navigator.naviEngine.getRouteId() != firstRoute);
        assertEquals(requests + 2, HawiinavRoutes.ROUTE_REQUESTS.size());
        assertEquals(39.91f, HawiinavRoutes.ROUTE_REQUESTS.get(requests + 1).routeInfo.endPoint.lat, 0.0001f);
    }

    private static NavLocation fix(double lat, double lng) {
        NavLocation location = new NavLocation();
        location.latitude = lat;
        location.longitude = lng;
        location.accuracy = 5;
        location.speed = 10;
        location.provider = DIDILocation.GPS_PROVIDER;
        location.time = System.currentTimeMillis();
        return location;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
