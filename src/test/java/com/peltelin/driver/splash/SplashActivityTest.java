package com.peltelin.driver.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.peltelin.driver.R;
import com.peltelin.driver.gsui.main.MainActivity;

import localserver.SplashRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * The splash screen as StartActivity opens it for a signed-in driver (the main screen follows),
 * with the ad slot from the ad server, drawn as the start command draws (native graphics); the
 * shown ad is written to target/screens-splash.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {

    /**
     * Polls for up to 10 s. Between checks it idles the main looper, so results posted back from
     * background threads are delivered. The condition is tried before the deadline, so a late true
     * still passes.
     */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next start.
     * The array lets the lambda hand the intent out.
     */
    private static Intent nextStarted(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the splash screen with no target, as StartActivity does: the main screen follows. */
    private static ActivityController<SplashActivity> open() {
        // The caller exists only to capture the intent that start() builds. The splash screen is
        // then opened with exactly the extras the app would send.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SplashActivity.start(caller, null);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    /** Draws the screen at a phone's size and writes it to target/screens-splash/splash-ad.png. */
    private static Bitmap drawn(View view) throws Exception {
        // Measured and laid out at a fixed 1080x1920, so the drawing and the centre pixel (540,
        // 960) do not depend on Robolectric's default screen size.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File screens = new File("target", "screens-splash");
        screens.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(screens, "splash-ad.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return bitmap;
    }

    @Test
    public void showsTheCachedAdCountsDownAndSendsItsPixels() throws Exception {
        // the program's application joins the facades through ServiceRegistry
        SplashRoutes server = SplashRoutes.get();
        // The route keeps state between uses; clearing it makes the track counts below start from
        // zero.
        server.clear();
        server.addAd("d_swan_startpage", "ad1", null);

        // first start: nothing cached yet, so the screen moves on at once and the slot is fetched
        ActivityController<SplashActivity> first = open();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), nextStarted(first.get()).getComponent().getClassName());
        first.destroy();
        // The second start relies on both the ad entry and its PNG picture being cached, so the
        // test waits for both.
        waitFor(() -> SplashManager.getInstance().getValidEntity() != null
                && SplashManager.getInstance().loadBitmap("PNG") != null);

        // next start: the cached ad shows, with its impression pixel and the countdown
        ActivityController<SplashActivity> second = open();
        SplashActivity activity = second.get();
        waitFor(() -> activity.findViewById(R.id.splash_jump_tv).getVisibility() == View.VISIBLE);
        // the label counts whole seconds down: just under 3 s shows 2
        activity.updateJumpText(2999);
        // The expected text comes from the same string resource, so the check follows the
        // resource's wording.
        assertEquals(activity.getString(R.string.splash_ad_jump_second, 2),
                ((TextView) activity.findViewById(R.id.splash_jump_tv)).getText().toString());
        // Exactly one impression: showing the ad must not send its pixel twice.
        waitFor(() -> server.trackCount("ad1/imp") == 1);
        // the ad's picture covers the splash screen's white
        assertTrue("the ad is drawn", drawn(activity.getWindow().getDecorView()).getPixel(540, 960) != Color.WHITE);

        // the 3 s countdown ends on the main screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        // The extra 100 ms past the 3 s countdown lets its last tick run before the next start is
        // looked for.
        Intent next = nextStarted(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // leaving the shown ad sends its close pixel
        second.destroy();
        // The close pixel is sent once, on destroy. No click was made, so no click pixel may
        // appear.
        waitFor(() -> server.trackCount("ad1/close") == 1);
        assertEquals(0, server.trackCount("ad1/click"));
    }
}
