package com.peltelin.driver;

import android.app.Activity;

import com.didi.unifylogin.entrance.OneLoginActivity;

import localserver.LocalServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): boots the program from its manifest's Application with the local
 * stand-in server, opens the launcher, agrees to the privacy dialog, signs in and follows the
 * screens that open, writing a PNG of each under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Test
    public void start() throws Exception {
        Journey journey = new Journey("screens");
        Activity screen = journey.launch();
        if (screen instanceof OneLoginActivity) {
            journey.signIn();
            screen = journey.follow();
        }
        // Printed so the start command shows where sign-in left the program.
        System.out.println("[start] stays on " + screen.getClass().getName());
        // from the main screen: person centre, its settings, and the screens settings opens
        journey.tap(com.peltelin.driver.R.id.rl_title_person_center);
        journey.tap(com.peltelin.driver.R.id.person_center_titlebar_set);
        for (int id : new int[] {com.peltelin.driver.R.id.about_layout, com.peltelin.driver.R.id.permission_manage,
                com.peltelin.driver.R.id.notification_toggle}) {
            // Each row is tapped from settings.
            Activity settings = journey.current;
            // A row that opens a new screen is left with back, so the next row is tapped on
            // settings again. A row that opens nothing leaves settings in front.
            if (journey.tap(id) != settings) {
                journey.back();
            }
        }
    }
}
