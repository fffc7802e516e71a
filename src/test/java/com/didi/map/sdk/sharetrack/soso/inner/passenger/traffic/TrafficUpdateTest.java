package com.didi.map.sdk.sharetrack.soso.inner.passenger.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.map.core.point.GeoPoint;
import com.didi.navi.outer.navigation.NavigationConfig;
import com.didi.navi.outer.order.NaviRequestOptions;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The passenger side's traffic polling: the traffic of the driver's route still ahead reaches the
 * listener on the main thread; a route the traffic service does not know gives no update.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TrafficUpdateTest {

    @Test
    public void theTrafficAheadOnTheRouteReachesTheListener() throws Exception {
        String server = LocalServer.start().url();
        // Two events on route 880: indices 5–9 and 20–30.
        addEvent(server, "{\"routeId\":880,\"type\":3,\"speed\":12,\"startIndex\":5,\"endIndex\":9}");
        addEvent(server, "{\"routeId\":880,\"type\":3,\"speed\":8,\"startIndex\":20,\"endIndex\":30}");
        NavigationConfig.currentPosition = new GeoPoint(39903000, 116427000);
        // coorStart 10 lies past the first event, which ends at 9, but before the second, which
        // starts at 20. Only the second should survive.
        NavigationConfig.coorStart = 10;

        // An array, so the provider always reads the current id and the test can switch routes
        // later.
        final String[] route = {"880"};
        final AtomicReference<NaviRequestOptions> update = new AtomicReference<>();
        TrafficUpdateController controller = new TrafficUpdateController(RuntimeEnvironment.getApplication());
        controller.setRouteProvider(new TrafficUpdateController.RouteProvider() {
            @Override
            public String getRouteId() {
                return route[0];
            }

            @Override
            public String getPhoneNumber() {
                return "13900000000";
            }

            @Override
            public String getTicket() {
                return "ticket";
            }
        });
        // The listener is reached through the main looper, so the loop below idles it while
        // waiting.
        controller.setListener(update::set);
        controller.start();
        // once the poll thread waits, a resume polls at once instead of after the minute
        Thread.sleep(300);
        controller.setSuspended(false);
        long end = System.currentTimeMillis() + 10000;
        while (update.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        NaviRequestOptions options = update.get();
        // the event that ended before the passed point is left out
        assertEquals(1, options.segments.size());
        assertEquals(20, options.segments.get(0).startIndex);
        assertTrue(options.routeBytes.length > 0);

        update.set(null);
        // Route 999 is unknown to the service. A poll for it must produce no update.
        route[0] = "999";
        // Resuming again polls right away for the new route instead of waiting out the interval.
        controller.setSuspended(false);
        // One second for the poll to finish. Idling the main looper then delivers any update that
        // was posted.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(update.get());

        controller.pause();
        assertTrue(controller.isPaused());
    }

    /**
     * Posts a JSON event to the local server's traffic endpoint; anything but 200 fails the test.
     */
    private static void addEvent(String server, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server + "/navi/v1/trafficevent").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }
}
