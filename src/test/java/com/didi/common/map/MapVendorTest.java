package com.didi.common.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.didi.common.config.MapConfig;
import com.didi.common.config.MapVendorResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The map vendor: the ordinals navigation branches on, the vendor of the program's own package,
 * and the change listeners hearing only real changes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MapVendorTest {

    @Test
    public void vendorsKeepTheirOrdinalsAndChangesAreHeardOnce() {
        // Code branches on these ordinals, so adding or reordering constants must keep them.
        assertEquals(0, MapVendor.TENCENT.ordinal());
        assertEquals(2, MapVendor.GOOGLE.ordinal());
        assertEquals(3, MapVendor.DIDI.ordinal());
        assertEquals(5, MapVendor.DMAP_ONLY.ordinal());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // a package the resolver does not name keeps the vendor asked for
        assertEquals(MapVendor.GOOGLE, MapVendorResolver.resolveVendor(MapVendor.GOOGLE, activity));
        assertFalse(MapConfig.isDidiMapEnabled(activity));
        assertEquals(0, MapAvailabilityChecker.checkAvailability(activity, MapVendor.DIDI));
        assertEquals(1, MapAvailabilityChecker.checkAvailability(activity, MapVendor.GOOGLE));

        Map map = new MapView(activity).getMap();
        // A new map starts on this vendor.
        assertEquals(MapVendor.DIDI, map.getMapVendor());
        final List<MapVendor> heard = new ArrayList<>();
        map.addOnMapVendorChangeListener(heard::add);
        map.addOnVendorChangeListener(heard::add);
        // Setting the current vendor notifies nobody.
        map.setMapVendor(MapVendor.DIDI);
        assertEquals(0, heard.size());
        map.setMapVendor(MapVendor.GOOGLE);
        // A real change reaches each of the two listeners once, with the new vendor.
        assertEquals(2, heard.size());
        assertEquals(MapVendor.GOOGLE, heard.get(0));
    }
}
