package com.didi.hawiinav.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.didi.hawiinav.outer.navigation.RouteHolder;
import com.didi.hawiinav.v2.request.params.DriverParams;
import com.didi.hawiinav.v2.request.params.NaviParams;
import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.NavigationRoute;
import com.didi.navi.outer.navigation.callback.RouteSearchCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import localserver.HawiinavRoutes;
import localserver.LocalServer;

/** The first route search of a self-driving trip against the route server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FirstRouteRequesterTest {
    /**
     * Callbacks may arrive off the test thread while awaitFinish polls, hence the thread-safe list
     * and the volatile field.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private volatile ArrayList<NavigationRoute> routes;

    private final RouteSearchCallback callback = new RouteSearchCallback() {
        @Override
        public void onStart() {
            events.add("start");
        }

        @Override
        public void onFinish(ArrayList<NavigationRoute> found, String errorCode) {
            routes = found;
            events.add("finish " + errorCode);
        }

        @Override
        public void onRetryFailed() {
            events.add("retry failed");
        }
    };

    private static NaviPoi poi(double lat, double lng) {
        NaviPoi p = new NaviPoi();
        p.point = new LatLng(lat, lng);
        p.name = "p";
        p.uid = "";
        return p;
    }

    private void awaitFinish() throws InterruptedException {
        // Polls up to 200 times, 25 ms apart. Each round idles the paused Robolectric main looper
        // so posted callbacks can run. It never fails by itself; a timeout shows up in the asserts
        // that follow.
        for (int i = 0; i < 200 && events.stream().noneMatch(e -> e.startsWith("finish")); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void getsARouteThroughThePassPointFromTheRouteServer() throws Exception {
        LocalServer.start();
        NaviParams params = new NaviParams(poi(39.90, 116.30), poi(39.95, 116.35),
                Collections.singletonList(new LatLng(39.92, 116.32)), 1);
        FirstRouteRequester requester = new FirstRouteRequester(
                new DriverParams("ticket", 7, "138", "1", 260, "6.0"), params, callback);
        // The request log may already hold entries from earlier tests, so this request is expected
        // at index `before`.
        int before = HawiinavRoutes.ROUTE_REQUESTS.size();
        requester.start();
        awaitFinish();

        assertEquals("start", events.get(0));
        assertEquals("finish 0", events.get(1));
        assertEquals(1, routes.size());
        // Casting through Object compiles whatever the declared relation of the two types is. It
        // throws at run time if the element is not a RouteHolder.
        RouteHolder route = (RouteHolder) (Object) routes.get(0);
        assertEquals(3, route.route.geoPoints.size());
        assertEquals(1, route.route.getPassPointCount());
        // The one pass point sits at shape index 1, between start and end.
        assertEquals(1, route.route.getPassPoint(0).legIndex);
        assertTrue(route.route.limit > 6000);
        // The route id must be plain decimal text that survives a parse to long and back.
        assertEquals(route.getRouteId(), String.valueOf(Long.parseLong(route.getRouteId())));
        assertEquals(before + 1, HawiinavRoutes.ROUTE_REQUESTS.size());
        assertEquals("7", String.valueOf(HawiinavRoutes.ROUTE_REQUESTS.get(before).userInfo.userId));
    }

    @Test
    public void reportsANonRetryableServerErrorAtOnceWithNoRoutes() throws Exception {
        LocalServer.start();
        // the server finds no route from a point to itself (30007), which is not retried
        NaviParams params = new NaviParams(poi(39.90, 116.30), poi(39.90, 116.30), null, 1);
        new FirstRouteRequester(new DriverParams("ticket", 7, "138", "1", 260, "6.0"), params, callback).start();
        awaitFinish();
        // After the finish, waiting and idling again gives any retry time to add events. The exact
        // list then shows none came.
        Thread.sleep(300);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.Arrays.asList("start", "finish 30007"), events);
        assertTrue(routes.isEmpty());
    }
}
