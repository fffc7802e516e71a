package com.peltelin.driver.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.peltelin.driver.R;
import com.peltelin.driver.privacy.PrivacyWebActivity;

import localserver.SplashRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.Callable;

/** The splash screen as StartActivity opens it, with the ad slot from the ad server. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static Intent nextStarted(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static ActivityController<SplashActivity> open(Intent target) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SplashActivity.start(caller, target);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    @Test
    public void showsTheCachedAdCountsDownAndSendsItsPixels() throws Exception {
        // the program's application joins the facades through ServiceRegistry
        SplashRoutes server = SplashRoutes.get();
        server.clear();
        server.addAd("d_swan_startpage", "ad1", null);
        Intent target = new Intent().setClassName("com.peltelin.driver", PrivacyWebActivity.class.getName());

        // first start: nothing cached yet, so the screen moves on at once and the slot is fetched
        ActivityController<SplashActivity> first = open(target);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PrivacyWebActivity.class.getName(), nextStarted(first.get()).getComponent().getClassName());
        first.destroy();
        waitFor(() -> SplashManager.getInstance().getValidEntity() != null
                && SplashManager.getInstance().loadBitmap("PNG") != null);

        // next start: the cached ad shows, with its impression pixel and the countdown
        ActivityController<SplashActivity> second = open(target);
        SplashActivity activity = second.get();
        waitFor(() -> activity.findViewById(R.id.splash_jump_tv).getVisibility() == View.VISIBLE);
        // the label counts whole seconds down: just under 3 s shows 2
        activity.updateJumpText(2999);
        assertEquals(activity.getString(R.string.splash_ad_jump_second, 2),
                ((TextView) activity.findViewById(R.id.splash_jump_tv)).getText().toString());
        waitFor(() -> server.trackCount("ad1/imp") == 1);

        // the 3 s countdown ends on the target
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        Intent next = nextStarted(activity);
        assertEquals(PrivacyWebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // leaving the shown ad sends its close pixel
        second.destroy();
        waitFor(() -> server.trackCount("ad1/close") == 1);
        assertEquals(0, server.trackCount("ad1/click"));
    }
}
