package com.didi.flp.v2.fusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.didi.flp.data_structure.GPSInternalWrapper;
import com.didi.flp.data_structure.LinkBrief;
import com.didi.flp.util.GeoMath;
import com.didi.flp.v2.RouteBriefFetcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * GPS fusion as its singleton is driven (onLocation, then fuse) against an east-west road loaded
 * into the road tiles. Points lie outside China so the coordinate conversion keeps them as given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GpsFusionTest {
    private static final double ROAD_LAT = 50.0;
    private long time = 1_700_000_000_000L;

    @Before
    public void loadRoad() {
        // Link 7 runs east along latitude 50 for 0.02° of longitude, about 1.4 km.
        RouteBriefFetcher.load(new LinkBrief[]{new LinkBrief(7L, 1, true, new LinkBrief.Point[]{
                new LinkBrief.Point(10.0, ROAD_LAT), new LinkBrief.Point(10.02, ROAD_LAT)})});
        // The fusion singleton keeps state between fixes, so every test starts and ends with a
        // reset.
        GpsFusion.getInstance().reset();
    }

    @After
    public void clear() {
        // Leaves no roads loaded for the next test.
        RouteBriefFetcher.load(null);
        GpsFusion.getInstance().reset();
    }

    private GPSInternalWrapper fix(double lon, double lat, float bearing) {
        Location l = new Location("gps");
        l.setLongitude(lon);
        l.setLatitude(lat);
        l.setSpeed(10);
        l.setBearing(bearing);
        l.setAccuracy(30);
        l.setTime(time);
        // Each fix is one second after the last.
        time += 1000;
        GpsFusion.getInstance().onLocation(l, null, 0);
        return GpsFusion.getInstance().fuse();
    }

    @Test
    public void snapsAFixNearTheRoadTowardIt() {
        // about 33 m north of the road, heading along it
        GPSInternalWrapper w = fix(10.005, ROAD_LAT + 0.0003, 90);
        assertTrue(w.fused_);
        assertEquals(Long.valueOf(7L), w.matchLink_);
        // Both distances run due north-south to the road's latitude.
        double rawToRoad = GeoMath.distance(w.lon, w.lat, w.lon, ROAD_LAT);
        double fusedToRoad = GeoMath.distance(w.fusion_lon_, w.fusion_lat_, w.fusion_lon_, ROAD_LAT);
        // pulled onto the road but kept retainDist (10 m) from it
        assertEquals(w.retainDist, fusedToRoad, 0.5);
        assertTrue(fusedToRoad < rawToRoad);
        assertEquals(14, w.flpSource4Statistics);
    }

    @Test
    public void leavesAFixFarFromTheRoadOrAcrossItAsItIs() {
        // 150 m away and driving across the road: the observation cost passes the 1.5 cut-off
        GPSInternalWrapper w = fix(10.005, ROAD_LAT + 0.00135, 0);
        // A fix that is not fused is reported exactly as given.
        assertFalse(w.fused_);
        assertEquals(w.lon, w.fusion_lon_, 0);
        assertEquals(w.lat, w.fusion_lat_, 0);
    }

    @Test
    public void reportsTheRawFixWhereNoRoadIsKnown() {
        RouteBriefFetcher.load(null);
        // Same 33 m offset and heading along the road as in the first test; only the missing road
        // differs.
        GPSInternalWrapper w = fix(10.005, ROAD_LAT + 0.0003, 90);
        assertFalse(w.fused_);
        assertEquals(w.lat, w.fusion_lat_, 0);
    }
}
