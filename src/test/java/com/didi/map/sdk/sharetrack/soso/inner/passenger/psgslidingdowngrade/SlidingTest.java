package com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapCamera;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.controller.SlidingController;
import com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.controller.SlidingControllerFactory;
import com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.model.DriverCollection;
import com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.model.DriverTrack;
import com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.model.DriverUpdate;
import com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.model.RenderStrategy;
import com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.model.VectorCoordinate;
import com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.model.VectorCoordinateList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The driver's car on the passenger's map slides through the reported track points and ends on
 * the last one; an update to skip jumps straight there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SlidingTest {

    @Test
    public void theCarSlidesAlongTheTrackToItsLastPoint() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseMap map = new MapView(activity).getMap();
        // The car starts at latitude 39.9000 with rotation 0. It shares its longitude with every
        // track point.
        MapCamera car = map.addMarker(new MarkerOptions(new LatLng(39.9000, 116.4000)).rotation(0f));
        SlidingController controller = SlidingControllerFactory.create(map);

        // Three points with rising latitude and the same longitude. The slide must end on the last
        // one, 39.9030.
        controller.update(car, update("d1", RenderStrategy.SLIDE, 39.9010, 39.9020, 39.9030));
        waitUntil(car, 39.9030);
        // Longitude never changes along this track, so any drift beyond 1e-6 is an error.
        assertEquals(116.4000, car.getPosition().longitude, 1e-6);

        // A single point with SKIP: the car must land on it without sliding through points in
        // between.
        controller.update(car, update("d1", RenderStrategy.SKIP, 39.9100));
        waitUntil(car, 39.9100);
        controller.clear();
    }

    /**
     * Every point uses longitude 116.4000 and rotation 0, and is stamped with the current time.
     * The second argument grows by 300 per point, so three points give 900.
     */
    private static DriverUpdate update(String driver, RenderStrategy strategy, double... lats) {
        VectorCoordinateList points = new VectorCoordinateList();
        for (double lat : lats) {
            points.add(new VectorCoordinate(lat, 116.4000, 0f, System.currentTimeMillis()));
        }
        DriverCollection drivers = new DriverCollection();
        drivers.add(new DriverTrack(driver, points));
        return new DriverUpdate(drivers, 300L * lats.length, false, strategy, System.currentTimeMillis());
    }

    /**
     * Waits until the latitude is within 1e-7 of the target, giving up after 10 s of wall time.
     * The failure message gives where the car actually is.
     */
    private static void waitUntil(MapCamera car, double lat) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (Math.abs(car.getPosition().latitude - lat) > 1e-7) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("car at " + car.getPosition() + ", not " + lat);
            }
            // idleFor moves the looper's clock on by 50 ms. Timed animation frames need that;
            // idle() alone would not advance time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
