package com.didi.map.sdk.fullscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Full-screen and status-bar handling on an activity's window: full screen hides the bars and
 * lets the window into the cutout, leaving it restores them, a translucent status bar draws the
 * layout under it, and the bar's height comes from the framework.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FullScreenTest {

    @Test
    public void fullScreenAndTranslucentStatusBarSetTheWindow() {
        // setup() takes the activity through create, start and resume, so the window and the decor
        // view exist.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        FullScreenUtils.enableFullScreen(activity, true);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        assertTrue((lp.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, lp.layoutInDisplayCutoutMode);

        FullScreenUtils.exitFullScreen(activity);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // false sets the light-status-bar flag (dark icons). It also makes the bar transparent and
        // lays content out under it.
        StatusBarUtils.setStatusBarTranslucent(activity, false);
        int ui = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertTrue((ui & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
        assertTrue((ui & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());

        // STABLE here means light icons: the dark-icon flag is cleared
        StatusBarUtils.setStatusBarTranslucent(activity, true);
        ui = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertFalse((ui & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);

        assertTrue(StatusBarUtils.getStatusBarHeight(activity) > 0);
        // The dp value is chosen to come back as 28 px. At density 1.5 it is 18.67 dp, and 18.67 ×
        // 1.5 = 28.
        assertEquals(28, StatusBarUtils.dpToPx(activity, 28 / activity.getResources().getDisplayMetrics().density));
    }
}
