package com.didi.flp.v2.quality;

import static org.junit.Assert.assertEquals;

import android.location.Location;

import com.didi.flp.data_structure.LinkBrief;
import com.didi.flp.v2.RouteBriefFetcher;
import com.didi.flp.v2.entity.InternalLocation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** GPS quality as its singleton judges fixes near and far from the roads it knows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GpsQualityEstimatorTest {
    private long time = 1_700_000_000_000L;

    @Before
    public void setUp() {
        // One road along latitude 50, from longitude 10.0 to 10.02.
        RouteBriefFetcher.load(new LinkBrief[]{new LinkBrief(1L, 1, true, new LinkBrief.Point[]{
                new LinkBrief.Point(10.0, 50.0), new LinkBrief.Point(10.02, 50.0)})});
        // The estimator counts fixes, so every test starts from a reset.
        GpsQualityEstimator.getInstance().reset();
    }

    @After
    public void tearDown() {
        RouteBriefFetcher.load(null);
        GpsQualityEstimator.getInstance().reset();
    }

    private InternalLocation at(double lon, double lat) {
        Location l = new Location("gps");
        l.setLongitude(lon);
        l.setLatitude(lat);
        l.setSpeed(10);
        l.setBearing(90);
        l.setTime(time);
        // Fixes are one second apart.
        time += 1000;
        return new InternalLocation(l, 1);
    }

    @Test
    public void judgesEveryThirdFixByItsDistanceToTheRoad() {
        GpsQualityEstimator q = GpsQualityEstimator.getInstance();
        // 0.0001° of latitude is about 11 m off the road.
        assertEquals(GpsQualityEstimator.RESULT_GOOD, q.estimateGPS(at(10.005, 50.0001)));
        // the next two fixes are skipped
        assertEquals(GpsQualityEstimator.RESULT_ERROR, q.estimateGPS(at(10.006, 50.0001)));
        assertEquals(GpsQualityEstimator.RESULT_ERROR, q.estimateGPS(at(10.007, 50.0001)));
        // 100 m off the road
        assertEquals(GpsQualityEstimator.RESULT_BAD, q.estimateGPS(at(10.008, 50.0009)));
    }

    @Test
    public void isBadWithNoRoadAndNoNetworkFix() {
        RouteBriefFetcher.load(null);
        // With no road loaded and no network fix given, even a fix 11 m from where the road was is
        // judged bad.
        assertEquals(GpsQualityEstimator.RESULT_BAD, GpsQualityEstimator.getInstance().estimateGPS(at(10.005, 50.0001)));
    }
}
