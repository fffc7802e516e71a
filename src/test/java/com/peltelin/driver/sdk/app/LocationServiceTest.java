/*
 * Checks LocationService under Robolectric: provider state comes from the shadowed system
 * LocationManager, and pausing after a start leaves MvpLocateProxy stopped.
 */
package com.peltelin.driver.sdk.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;

import com.peltelin.driver.sdk.location.MvpLocateProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationServiceTest {

    @Test
    public void theProviderIsEnabledWhenTheSystemGpsIsOn() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // GPS is turned on in the location manager's shadow, so isProviderEnabled reflects the
        // system setting.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertTrue(LocationService.getInstance().isProviderEnabled());
    }

    @Test
    public void pausingStopsTheUpdates() {
        LocationService service = LocationService.getInstance();
        service.stopLocate(); // a fix an earlier test in this JVM left would keep startLocate from starting
        service.startLocate();
        // Pausing right after starting must leave the proxy not started.
        service.pauseLocate();
        assertFalse(MvpLocateProxy.getInstance().isStarted());
    }
}
