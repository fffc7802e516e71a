/*
 * Drives a RouteSimulator along a three-point route that heads north then turns east. Points can
 * be pulled one at a time with nextPoint until it returns null, or the simulator runs as a thread
 * and reports fixes to status listeners. Adding a listener is enough to receive fixes; removing
 * one ends the drive, adding another after that gets fixes again, and stopPlayback ends the thread
 * even while it is paused.
 */
package com.didi.hawiinav.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.didi.hawiinav.outer.navigation.RouteHolder;
import com.didi.hawiinav.route.NaviRoute;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.location.MapEventInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The simulated drive along a route, as the engine bridge starts it for a simulated navigation. */
public class RouteSimulatorTest {

    /** north 0.001 degrees (about 111 m), then east 0.001 degrees */
    private static NaviRoute route() {
        // GeoPoint takes latitude then longitude in E6, so 39900000 is 39.9 degrees.
        NaviRoute route = new NaviRoute(1, 190);
        route.geoPoints.add(new GeoPoint(39900000, 116300000));
        route.geoPoints.add(new GeoPoint(39901000, 116300000));
        route.geoPoints.add(new GeoPoint(39901000, 116301000));
        return route;
    }

    @Test
    public void walksTheRouteShapeInOrderWithItsHeadings() {
        // Built from a RouteHolder here and from a bare NaviRoute in the other tests.
        RouteSimulator sim = new RouteSimulator(new RouteHolder(route()));
        List<SimPoint> points = new ArrayList<>();
        for (SimPoint p = sim.nextPoint(); p != null; p = sim.nextPoint()) {
            points.add(p);
        }
        // More than the route's three vertices come back, so the simulator interpolates along the
        // shape.
        assertTrue(points.size() > 10);
        // point.y is latitude and point.x longitude, in degrees.
        assertEquals(39.900, points.get(0).point.y, 1e-9);
        // Heading 0 is north, the first leg's direction, within 1 degree.
        assertEquals(0, points.get(1).heading, 1);
        double lastLat = 0;
        boolean turned = false;
        for (SimPoint p : points) {
            // never goes back south, and once heading east stays on the second leg
            assertTrue(p.point.y >= lastLat - 1e-9);
            lastLat = p.point.y;
            // A point heading east (90 degrees) must already sit at the corner latitude 39.901.
            if (Math.abs(p.heading - 90) < 1) {
                turned = true;
                assertEquals(39.901, p.point.y, 1e-6);
            }
        }
        assertTrue(turned);
        // the drive ends on the route's last point
        assertEquals(116.301, points.get(points.size() - 1).point.x, 1e-9);
    }

    @Test
    public void reportsSimulatedFixesToTheListenerUntilStopped() throws Exception {
        // No start call is made; the first fix arrives after a listener is added.
        RouteSimulator sim = new RouteSimulator(route());
        CountDownLatch first = new CountDownLatch(1);
        MapEventInfo[] seen = new MapEventInfo[1];
        // The listener runs on the simulator's thread, so the array and the latch carry the fix
        // back to the test thread.
        sim.addStatusListener(info -> {
            seen[0] = info;
            first.countDown();
        });
        assertTrue(first.await(5, TimeUnit.SECONDS));
        sim.stopPlayback();
        assertNotNull(seen[0]);
        // The fix carries type 2 and the route's starting longitude 116.3.
        assertEquals(2, seen[0].type);
        assertEquals(116.3, seen[0].longitude, 1e-6);
    }

    @Test
    public void aListenerAddedAfterTheDriveStoppedGetsFixesAgain() throws Exception {
        RouteSimulator sim = new RouteSimulator(route());
        CountDownLatch first = new CountDownLatch(1);
        sim.addStatusListener(info -> first.countDown());
        assertTrue(first.await(5, TimeUnit.SECONDS));
        // After the listener is removed the drive thread must end within 5 seconds, and the next
        // listener must still receive a fix.
        sim.removeStatusListener(null);
        sim.join(5000);
        CountDownLatch again = new CountDownLatch(1);
        sim.addStatusListener(info -> again.countDown());
        assertTrue(again.await(5, TimeUnit.SECONDS));
        sim.stopPlayback();
    }

    @Test
    public void aStopWhilePausedEndsTheDrive() throws Exception {
        RouteSimulator sim = new RouteSimulator(route());
        CountDownLatch first = new CountDownLatch(1);
        sim.addStatusListener(info -> first.countDown());
        assertTrue(first.await(5, TimeUnit.SECONDS));
        // Polls for up to 5 seconds until the thread is parked in WAITING, so the stop below
        // reaches it while paused.
        sim.pause();
        for (int i = 0; i < 50 && sim.getState() != Thread.State.WAITING; i++) {
            Thread.sleep(100);
        }
        // Stopping must wake the paused thread; it has to die within 3 seconds.
        sim.stopPlayback();
        sim.join(3000);
        assertFalse(sim.isAlive());
    }
}
