package com.peltelin.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.peltelin.driver.gsui.main.MainActivity;
import com.peltelin.driver.home.banner.internal.PopupDialogFragment;
import com.peltelin.driver.home.banner.internal.popup.ImageFragment;
import com.didi.unifylogin.entrance.OneLoginActivity;

import localserver.HomeRoutes;
import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * The home popup as the main screen shows it (a whole program run: a JVM of its own, like the
 * end-to-end test): once no order is running, the popup banners the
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
        if (screen instanceof OneLoginActivity) {
            journey.signIn();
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
