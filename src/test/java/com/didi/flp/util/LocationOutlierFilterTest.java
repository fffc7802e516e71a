package com.didi.flp.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.flp.data_structure.NetLocation;

import org.junit.Test;

/** The network-fix outlier rule: far from every cached fix is an outlier, far from some restarts. */
public class LocationOutlierFilterTest {

    @Test
    public void rejectsAFixFarFromAllRecentOnesAndRestartsOnAMixedCache() {
        LocationOutlierFilter f = new LocationOutlierFilter();
        // A missing fix counts as an outlier.
        assertTrue(f.isOutlier(null));
        // The first fix starts the cache.
        assertFalse(f.isOutlier(new NetLocation(10.0, 50.0, 1, 30)));
        // This fix is about 0.7 km east; at latitude 50, a hundredth of a degree of longitude is
        // about 0.715 km.
        assertFalse(f.isOutlier(new NetLocation(10.01, 50.0, 2, 30)));
        // about 21 km east of both
        assertTrue(f.isOutlier(new NetLocation(10.3, 50.0, 3, 30)));
        // about 14.3 km from the first, 13.6 km from the second: still far from all
        assertTrue(f.isOutlier(new NetLocation(10.2, 50.0, 4, 30)));
        // 10.145 is 10.4 km from the first and 9.7 km from the second: far from only one, so the
        // cache restarts from it and the fix that was rejected before is now near
        assertFalse(f.isOutlier(new NetLocation(10.145, 50.0, 5, 30)));
        // This fix is about 3.9 km from the one the cache restarted from.
        assertFalse(f.isOutlier(new NetLocation(10.2, 50.0, 6, 30)));
    }
}
