package com.peltelin.driver.gsui.orderflow.common.component.map.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.hawiinav.v2.pb.navi_api_proto.MapNaviReq;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.map.sdk.proto.driver.DriverStatus;
import com.didi.nav.sdk.MapRouterView;
import com.didi.nav.sdk.common.widget.full.NavFullView;
import com.didi.nav.sdk.driver.report.ReportManager;
import com.didi.nav.sdk.driver.widget.TripOrderView;
import com.didi.nav.sdk.driver.widget.WaitWidget;
import com.didi.nav.sdk.driver.widget.light.NavLightView;
import com.didichuxing.apollo.sdk.Apollo;
import com.peltelin.driver.config.DriverConfigStore;
import com.peltelin.driver.gsui.orderflow.common.component.map.FlowMapComponent;
import com.peltelin.driver.gsui.orderflow.common.component.map.router.MapRouterContainer;
import com.peltelin.driver.orderflow.common.net.model.NOrderInfo;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderCache;
import com.peltelin.driver.sdk.util.CityIdUtil;
import com.squareup.wire.Wire;

import localserver.AppRoutes;
import localserver.FoundationRoutes;
import localserver.HawiinavRoutes;
import localserver.KeyReportRoutes;
import localserver.LocalServer;
import localserver.MapRoutes;
import localserver.NavRoutes;
import localserver.SpeechRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The order flow's map as the serving screen builds it: the order's scene from its status, the
 * route of the scene asked of the route server and drawn on the map, the scene following the
 * order's status and the bill, the navigation's voice prompts and its key report.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSceneTest {

    /**
     * The driver's fix. The orders below are picked up at 39.90,116.30 and end at 39.95,116.40.
     */
    private static final double DRIVER_LAT = 39.91;
    private static final double DRIVER_LNG = 116.29;

    /**
     * A landscape screen, 640dp by 360dp, so the route is fitted by its height.
     */
    @Test
    @Config(qualifiers = "w640dp-h360dp")
    public void thePickupSceneDrawsTheRouteTheRouteServerAnswersForTheDriverAndThePassenger() throws Exception {
        // Each test starts the server itself; there is no class-wide start.
        LocalServer.start();
        FlowMapPresenter flow = openMap(order(1));
        MapRouterView router = router(flow);
        // Requests made before this point are skipped; the first one after the status change is
        // the pickup route.
        int before = HawiinavRoutes.ROUTE_REQUESTS.size();

        // The broadcast makes the presenter read the current order's status and build its scene.
        statusChanged();
        waitFor(() -> !router.getMapView().getMap().getPolylines().isEmpty());

        // the route from the driver to the passenger's pickup place
        MapNaviReq request = HawiinavRoutes.ROUTE_REQUESTS.get(before);
        assertEquals(DRIVER_LAT, request.routeInfo.startPoint.lat, 1e-4);
        assertEquals(DRIVER_LNG, request.routeInfo.startPoint.lng, 1e-4);
        assertEquals(39.90, request.routeInfo.endPoint.lat, 1e-4);
        assertEquals(116.30, request.routeInfo.endPoint.lng, 1e-4);
        List<LatLng> line = router.getMapView().getMap().getPolylines().get(0).getPoints();
        assertEquals(39.90, line.get(line.size() - 1).latitude, 1e-4);
        assertEquals(116.30, line.get(line.size() - 1).longitude, 1e-4);
        // the order's panels over the map
        assertNotNull(find(router, TripOrderView.class));
        // the route framed inside the margins, on a wide screen by its height: as much room left as
        // right, the driver and the pickup place below the top card, which keeps below the status bar
        NavLightView card = find(router, NavLightView.class);
        // Framing may take several layout passes, so it is waited for.
        waitFor(() -> framed(card, router, line.get(0), line.get(line.size() - 1)));
    }

    @Test
    public void duringPickupTheDriverControllerMovesTheCarWithTheFixesAndTalksToTheServers() throws Exception {
        LocalServer.start();
        // The upload toggle is turned on and fetched before the map opens, so the driver
        // controller sends the driver's status.
        FoundationRoutes.setToggle("map_driver_status_upload", true, null);
        Apollo.fetch();
        // the guidance engine keeps its data on the device's storage
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MapRouterView router = router(openMap(order(1)));
        BaseMap map = router.getMapView().getMap();
        int traffic = MapRoutes.TRAFFIC_REQUESTS.size();
        try {
            statusChanged();
            waitFor(() -> !map.getPolylines().isEmpty());
            // the driver controller follows the route and asks the route's traffic
            waitFor(() -> MapRoutes.TRAFFIC_REQUESTS.size() > traffic);

            // two fixes along the route: the car on the map moves to each
            List<LatLng> route = map.getPolylines().get(0).getPoints();
            // Points a third and two thirds of the way on the straight line between the route's
            // ends. For example, from 39.91,116.29 to 39.90,116.30 the first is about
            // 39.9067,116.2933.
            LatLng first = along(route, 1 / 3.0);
            LatLng second = along(route, 2 / 3.0);
            drive(first);
            waitFor(() -> carAt(map, first) != null);
            // The marker is kept, so the next wait checks that this same marker moved rather than
            // a new one appearing.
            Marker car = carAt(map, first);
            drive(second);
            waitFor(() -> near(car.getPosition(), second));

            // the driver's status reaches the server with where the controller has the car
            waitFor(() -> uploadedAt(second));
            // the traffic service knows no events of the route: on its answer the pull is given up
            // and tried again later
            int pulls = MapRoutes.TRAFFIC_REQUESTS.size();
            // The main looper's clock moves 121 seconds; a new traffic request after that shows
            // the pull was tried again.
            ShadowLooper.idleMainLooper(121, TimeUnit.SECONDS);
            waitFor(() -> MapRoutes.TRAFFIC_REQUESTS.size() > pulls);
        } finally {
            // the driver back where the other scenes start
            drive(new LatLng(DRIVER_LAT, DRIVER_LNG));
            router.onDestroy();
            // The toggle is turned off and fetched again, so later tests don't upload status.
            FoundationRoutes.setToggle("map_driver_status_upload", false, null);
            Apollo.fetch();
        }
    }

    @Test
    public void theSceneFollowsTheOrderStatusAndTheBill() throws Exception {
        LocalServer.start();
        // The order is the current one in the order cache, so changing its status and broadcasting
        // is enough to move the scene.
        NOrderInfo order = order(1);
        FlowMapPresenter flow = openMap(order);
        MapRouterView router = router(flow);
        statusChanged();
        assertNotNull(find(router, TripOrderView.class));

        // arrived: the wait for the passenger, with its widget and no route to drive
        order.mStatus = 2;
        statusChanged();
        assertNotNull(find(router, WaitWidget.class));
        assertTrue(find(router, TripOrderView.class) == null);

        // charging: the trip to the destination
        order.mStatus = 4;
        int before = HawiinavRoutes.ROUTE_REQUESTS.size();
        statusChanged();
        assertNotNull(find(router, TripOrderView.class));
        waitFor(() -> HawiinavRoutes.ROUTE_REQUESTS.size() > before);
        // The charging route ends at the destination's latitude.
        assertEquals(39.95, HawiinavRoutes.ROUTE_REQUESTS.get(before).routeInfo.endPoint.lat, 1e-4);

        // the bill: the passenger is sent off, the trip's page goes
        flow.getRouterPresenter().onBillShown();
        assertTrue(find(router, TripOrderView.class) == null);
        assertFalse(flow.getRouterPresenter().isNavigating());
    }

    @Test
    public void leavingThePickupsNavigationSpeaksItsEndThroughTheTtsQueue() throws Exception {
        LocalServer.start();
        NOrderInfo order = order(1);
        MapRouterView router = router(openMap(order));
        statusChanged();
        waitFor(() -> !router.getMapView().getMap().getPolylines().isEmpty());
        // The pickup's navigation must be started for its end to be spoken.
        withText(router, "开始导航").performClick();

        // arrived: the pickup's navigation ends, and the speech service is asked to say so
        int spoken = SpeechRoutes.ttsTexts.size();
        order.mStatus = 2;
        statusChanged();
        // The text must appear among the entries added after the count was taken, not an earlier
        // one.
        waitFor(() -> SpeechRoutes.ttsTexts.lastIndexOf("结束导航") >= spoken);
        router.onDestroy();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aReportFromTheFullNavigationsReportKeyReachesTheKeyReportServerWithTheMapCapture() throws Exception {
        LocalServer.start();
        // The token is stored before the report is made, so the report carries it.
        DriverConfigStore.applyOrCommit().setLoginToken("token-report");
        // the driver's place is in the city the reverse geocoder names
        AppRoutes.get().setPlace("110000", "Beijing", "North Station");
        NOrderInfo order = order(1);
        MapRouterView router = router(openMap(order));
        statusChanged();
        waitFor(() -> !router.getMapView().getMap().getPolylines().isEmpty());
        // the device's first fix: the program asks the reverse geocoder for the city of the place
        drive(new LatLng(DRIVER_LAT, DRIVER_LNG));
        // Until the city id is set, the report would not carry the city.
        waitFor(() -> "110000".equals(CityIdUtil.getInstance().getCityId()));
        int before = KeyReportRoutes.reports().size();

        // full navigation, then its report key: the key report's types, the accident chosen
        withText(router, "开始导航").performClick();
        withText(find(router, NavFullView.class), "上报").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog types = ShadowDialog.getLatestDialog();
        withText(types.getWindow().getDecorView(), "Accident").performClick();
        // the screen with its map captured, the report shown for the driver to send
        waitFor(() -> ShadowDialog.getLatestDialog() != types && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(com.didi.sdk.keyreport.R.id.report_send).performClick();
        waitFor(() -> KeyReportRoutes.reports().size() > before);

        KeyReportRoutes.Report report = KeyReportRoutes.reports().get(before);
        assertEquals("100", report.fields.get("report_type"));
        assertEquals("token-report", report.fields.get("token"));
        assertEquals(ReportManager.TYPE_NAVI, report.fields.get("source_type"));
        // the order on screen: the router hands its id and state to the report
        assertEquals(order.mOrderId, report.fields.get("order_id"));
        // The order's status, 1, is sent as the state.
        assertEquals("1", report.fields.get("order_state"));
        assertEquals(DRIVER_LAT, Double.parseDouble(report.fields.get("report_lat")), 1e-4);
        // and the driver's city
        assertEquals("110000", report.fields.get("city_id"));
        // the capture shows the route on the map
        Bitmap capture = BitmapFactory.decodeByteArray(report.screenShot, 0, report.screenShot.length);
        // The capture must hold at least one pixel close to the route's colour.
        assertTrue(shows(capture, router.getMapView().getMap().getPolylines().get(0).getColor()));
        router.onDestroy();
    }

    /** A fix at the point, some seconds after the last. */
    private static void drive(LatLng point) {
        // The clock moves 10 s first, so each fix carries a later time than the one before.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(point.latitude);
        fix.setLongitude(point.longitude);
        fix.setAccuracy(5);
        fix.setSpeed(8);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager locations = (LocationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The two points show on the map below the card, the middle between them at the map's middle. */
    private static boolean framed(View card, MapRouterView router, LatLng from, LatLng to) {
        int[] cardAt = new int[2];
        card.getLocationInWindow(cardAt);
        int[] mapAt = new int[2];
        router.getMapView().getLocationInWindow(mapAt);
        Point a = router.getMapView().getMap().getProjection().toScreenLocation(from);
        Point b = router.getMapView().getMap().getProjection().toScreenLocation(to);
        // The card's bottom in the map's own coordinates: its window y plus height, minus the
        // map's window y.
        int cardBottom = cardAt[1] + card.getHeight() - mapAt[1];
        // The two points' middle may be up to 2 px off the map's middle. For example, points at x
        // 100 and 540 on a 640-wide map meet at 320, exactly the middle.
        return Math.abs((a.x + b.x) / 2 - router.getMapView().getWidth() / 2) <= 2
                && a.y > cardBottom && b.y > cardBottom;
    }

    /**
     * Interpolates only between the route's first and last points and ignores its bends.
     */
    private static LatLng along(List<LatLng> route, double share) {
        LatLng from = route.get(0);
        LatLng to = route.get(route.size() - 1);
        return new LatLng(from.latitude + (to.latitude - from.latitude) * share,
                from.longitude + (to.longitude - from.longitude) * share);
    }

    private static Marker carAt(BaseMap map, LatLng point) {
        for (Marker marker : map.getMarkers()) {
            if (near(marker.getPosition(), point)) {
                return marker;
            }
        }
        return null;
    }

    private static boolean near(LatLng a, LatLng b) {
        // 1e-5 degrees is about a metre; a marker without a position is never near.
        return a != null && Math.abs(a.latitude - b.latitude) < 1e-5 && Math.abs(a.longitude - b.longitude) < 1e-5;
    }

    private static boolean uploadedAt(LatLng point) {
        byte[] status = NavRoutes.lastStatus(0L);
        if (status == null) {
            return false;
        }
        try {
            // A status that can't be parsed counts as not yet uploaded.
            DriverStatus received = new Wire().parseFrom(status, DriverStatus.class);
            return received.AdsorbLocInfo != null && received.AdsorbLocInfo.loc != null
                    && Math.abs(received.AdsorbLocInfo.loc.point.lat - point.latitude) < 1e-4
                    && Math.abs(received.AdsorbLocInfo.loc.point.lng - point.longitude) < 1e-4;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    private static NOrderInfo order(int status) {
        NOrderInfo order = new NOrderInfo();
        // nanoTime keeps every order's id distinct across the tests.
        order.mOrderId = "scene-" + System.nanoTime();
        order.mStatus = status;
        order.mFromLat = 39.90;
        order.mFromLng = 116.30;
        order.mFromAddr = "From";
        order.mToLat = 39.95;
        order.mToLng = 116.40;
        order.mToAddr = "To";
        // The scene reads this current order on each status broadcast.
        OrderCache.getInstance().setCurrentOrder(order);
        return order;
    }

    /** The serving screen's map: the driver where the device says, the map laid out on a page. */
    private static FlowMapPresenter openMap(NOrderInfo order) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(DRIVER_LAT);
        here.setLongitude(DRIVER_LNG);
        here.setAccuracy(5);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled and given a last fix, so the map starts with the driver in
        // place.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        activity.setContentView(page);
        FlowMapComponent component = new FlowMapComponent(activity.getSupportFragmentManager());
        component.init(activity, page, "map");
        // The router's view fills the page, so the map has a size to frame routes in.
        page.addView(((MapRouterContainer) component.getMvpView()).getView(),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FlowMapPresenter flow = (FlowMapPresenter) component.getPresenter();
        flow.onCreate(null);
        shadowOf(Looper.getMainLooper()).idle();
        return flow;
    }

    private static MapRouterView router(FlowMapPresenter flow) {
        return (MapRouterView) flow.getRouterPresenter();
    }

    private static void statusChanged() {
        LocalBroadcastManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
                .sendBroadcast(new Intent("action_order_status_changed"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about five seconds, before the final assert.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static boolean shows(Bitmap capture, int color) {
        for (int x = 0; x < capture.getWidth(); x++) {
            for (int y = 0; y < capture.getHeight(); y++) {
                int pixel = capture.getPixel(x, y);
                if (Math.abs(Color.red(pixel) - Color.red(color)) + Math.abs(Color.green(pixel) - Color.green(color))
                        + Math.abs(Color.blue(pixel) - Color.blue(color)) < 24) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Depth first; the first view whose text matches exactly is returned, or null if none does.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth first; the view itself is checked before its children, and null comes back if none is
     * of the type.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
