/*
 * Checks the status bar helpers on a Robolectric activity: a colour set through StatusBarHelper
 * reaches the window together with the flag that lets the window paint the system bar background,
 * dark mode is kept with its colour, and StatusBarUtils' black-icon mode sets the light-status-bar
 * visibility flag.
 */
package com.didi.commoninterfacelib.statusbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import com.peltelin.driver.util.StatusBarUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusBarHelperTest {

    @Test
    public void colouredStatusBarDrawsItsOwnBackground() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        StatusBarHelper.setStatusBarColor(activity, Color.RED);
        // On Android the window paints its status bar colour only while
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so both the colour and the flag are asserted.
        assertEquals(Color.RED, activity.getWindow().getStatusBarColor());
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
    }

    @Test
    public void darkModeIsRecordedWithItsColourOnAPlainRom() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        StatusBarHelper.setDarkMode(activity, true, Color.WHITE);
        // Both values are read through static calls, so the recorded mode and colour live in
        // StatusBarHelper itself, not in the activity.
        assertTrue(StatusBarHelper.isDarkMode());
        assertEquals(Color.WHITE, StatusBarHelper.getStatusBarColor());
    }

    @Test
    public void blackIconsSetTheLightStatusBarFlag() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        StatusBarUtils.setStatusBarModeCompat(activity, true);
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }
}
