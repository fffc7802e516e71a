package com.didi.nav.sdk.common.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;

import com.didi.map.core.point.GeoPoint;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Navigation telemetry: NavAnalytics events as they reach the Omega tracker. */
@RunWith(RobolectricTestRunner.class)
public class NavAnalyticsTest {

    /**
     * OmegaSDK keeps recent events across tests in the same run, so each test counts them first
     * and reads only the tail. The copy fixes the slice so events added later do not change it.
     */
    private static List<Event> eventsAfter(int before) {
        List<Event> all = OmegaSDK.getRecentEvents();
        return new ArrayList<>(all.subList(before, all.size()));
    }

    @Test
    public void arrivalIsReportedWithItsPoints() {
        NavArrivedEventBackInfo info = new NavArrivedEventBackInfo();
        info.setDestPoint(new GeoPoint(39904200, 116407400));
        info.setMatchedPoint(new GeoPoint(39904100, 116407300));
        info.setOriginalPoint(new GeoPoint(39904000, 116407200));
        info.setRouteId("7001");
        info.setCallBackType(1);
        int before = OmegaSDK.getRecentEvents().size();

        NavAnalytics.reportArrived(info, "order-1", "sendoff");

        List<Event> events = eventsAfter(before);
        assertEquals(1, events.size());
        Event event = events.get(0);
        assertEquals("map_navi_HMI_autoclose", event.getEventId());
        assertEquals("order-1", event.getAttr("orderid"));
        // The expected 1 is boxed as an Integer, so the attribute must be an Integer with the
        // callback type, not a Long or a String.
        assertEquals(1, event.getAttr("Arrivaltype"));
        // The key is spelled "routed" as the tracker receives it.
        assertEquals("7001", event.getAttr("routed"));
        assertEquals(info.getDestPoint().toString(), event.getAttr("EndPoint"));
        // ClosePoint_GPS takes the original point, not the matched point set above.
        assertEquals(info.getOriginalPoint().toString(), event.getAttr("ClosePoint_GPS"));
    }

    @Test
    public void noArrivalInfoSendsNothing() {
        int before = OmegaSDK.getRecentEvents().size();
        // A null info sends nothing and throws nothing.
        NavAnalytics.reportArrived(null, "order-1", "sendoff");
        assertEquals(before, OmegaSDK.getRecentEvents().size());
    }

    @Test
    public void failedDeviationTellsWhetherTheNetworkWasUp() {
        Context context = RuntimeEnvironment.getApplication();
        int before = OmegaSDK.getRecentEvents().size();
        NavAnalytics.reportNaviDeviFailed("order-2", context);
        List<Event> online = eventsAfter(before);
        // One call gives three events. route_id is an empty string because no route is known, and
        // the third event's id depends on connectivity.
        assertEquals(3, online.size());
        assertEquals("", online.get(0).getAttr("route_id"));
        assertEquals("com_map_phsbcs_sw", online.get(2).getEventId());

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the next report take the offline path, which changes the
        // third event's id.
        shadowOf(manager).setActiveNetworkInfo(null);
        before = OmegaSDK.getRecentEvents().size();
        NavAnalytics.reportNaviDeviFailed("order-2", context);
        List<Event> offline = eventsAfter(before);
        assertEquals("com_map_wldzphsb_sw", offline.get(2).getEventId());
        // The order id goes under the key "driverid".
        assertEquals("order-2", offline.get(2).getAttr("driverid"));
    }

    @Test
    public void paymentButtonBeforeAnyFixIsReportedWithSpeedZero() {
        Context context = RuntimeEnvironment.getApplication();
        int before = OmegaSDK.getRecentEvents().size();

        NavAnalytics.reportPaymentShow("order-3", "link-3", context);
        NavAnalytics.reportPaymentClick(context, "order-3", "link-3");

        List<Event> events = eventsAfter(before);
        assertEquals(2, events.size());
        // With no location fix yet, the speed is recorded as a Float 0, not left out. The boxed 0f
        // only equals a Float.
        assertEquals(0f, events.get(0).getAttr("showspeed"));
        assertEquals(0f, events.get(1).getAttr("clickspeed"));
    }

    @Test
    public void displayEventCarriesTheRouteRequestEventId() {
        // Each refresh makes a new event id, so the display event must carry the latest one, not
        // the first.
        NavigationConfig.refresh();
        String first = NavigationConfig.getEventId();
        NavigationConfig.refresh();
        assertNotNull(first);
        assertTrue(!first.equals(NavigationConfig.getEventId()));
        int before = OmegaSDK.getRecentEvents().size();

        NavAnalytics.reportNaviDisplay("full");

        Event event = eventsAfter(before).get(0);
        assertEquals(NavigationConfig.getEventId(), event.getAttr("event_id"));
        assertEquals("full", event.getAttr("type"));
    }
}
