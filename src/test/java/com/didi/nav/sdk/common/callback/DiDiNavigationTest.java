/*
 * Builds the navigation object on a real map view inside a bare Robolectric activity, with null as
 * the third constructor argument. It then checks that the ETA, EDA and next-broadcast texts read
 * as empty strings, both before any navigation card exists and after stopNav.
 */
package com.didi.nav.sdk.common.callback;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.didi.map.outer.map.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The order page's navigation: what it answers outside a navigation. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DiDiNavigationTest {

    @Test
    public void theTextsAreEmptyBeforeACardAndAfterTheNavigationStopped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DiDiNavigation navigation = new DiDiNavigation(activity, new MapView(activity).getMap(), null);
        assertEquals("", navigation.getEtaText());
        // Stopping a navigation that was never started must complete without throwing, because the
        // two reads below run after it.
        navigation.stopNav();
        assertEquals("", navigation.getEdaText());
        assertEquals("", navigation.getNextBroadcast());
    }
}
