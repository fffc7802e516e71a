package com.peltelin.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.UserInfoManager;
import com.peltelin.driver.gsui.main.MainActivity;
import com.peltelin.driver.gsui.main.StartActivity;
import com.peltelin.driver.splash.SplashActivity;
import com.peltelin.driver.home.banner.internal.PopupDialogFragment;
import com.peltelin.driver.home.banner.internal.popup.ImageFragment;
import com.didi.unifylogin.entrance.OneLoginActivity;

import localserver.HomeRoutes;
import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The home popup as the main screen shows it: once no order is running, the popup banners the
 * server has for the driver show, one page each, and the page's close button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePopupTest {

    private static PopupDialogFragment popup(FragmentActivity activity) {
        return (PopupDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PopupFragment");
    }

    private static ImageFragment page(PopupDialogFragment popup) {
        for (Fragment child : popup.getChildFragmentManager().getFragments()) {
            if (child instanceof ImageFragment && child.getView() != null) {
                return (ImageFragment) child;
            }
        }
        return null;
    }

    @Test
    public void theMainScreenShowsThePopupOnceAndItsCloseButtonClosesIt() throws Exception {
        LocalServer.start();
        HomeRoutes.get().addPopup("popup-1", "Welcome", LocalServer.start().url() + "/popup-1.png", null);
        Journey journey = new Journey("screens-home");
        Activity screen = journey.launch();
        // the start screen may wait (its checks, a splash ad) before it moves on
        for (int i = 0; i < 20 && !(screen instanceof MainActivity); i++) {
            if (screen instanceof OneLoginActivity) {
                journey.signIn();
            } else if (screen instanceof StartActivity && screen.isFinishing()) {
                // an activity an earlier test left counts as the top one, so the start screen
                // closes without moving on: the next step it takes in the program is taken here
                if (UserInfoManager.getInstance().isLoggedIn()) {
                    journey.open(new Intent(screen, SplashActivity.class));
                } else {
                    UserInfoManager.getInstance().gotoLogin();
                }
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            }
            screen = journey.follow();
        }
        MainActivity main = (MainActivity) screen;

        // the running-order query finds none: the popup asks the server and shows its page
        main.findViewById(R.id.tv_r).performClick();
        Journey.waitFor(() -> popup(main) != null && page(popup(main)) != null);
        ImageFragment page = page(popup(main));
        assertEquals("popup-1", page.getData().getResId());

        page.requireView().findViewById(R.id.iv_close).performClick();
        Journey.waitFor(() -> popup(main) == null);

        // the server shows each popup once: the next query brings none
        main.findViewById(R.id.tv_r).performClick();
        Thread.sleep(500);
        Journey.idle();
        assertNull(popup(main));
    }
}
