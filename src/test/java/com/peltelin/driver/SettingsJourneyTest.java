package com.peltelin.driver;

import android.app.Activity;
import android.view.View;

import com.didi.sdk.business.api.AssistantWindowService;
import com.didi.sdk.business.api.AssistantWindowServiceProvider;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.foundation.factory.ServiceLoader;
import com.peltelin.driver.gsui.main.MainActivity;
import com.peltelin.driver.gsui.more.settings.NotificationSettingsActivity;
import com.peltelin.driver.gsui.more.settings.SettingsActivity;

import localserver.AppRoutes;
import localserver.FoundationRoutes;
import localserver.LoginRoutes;
import localserver.LocalServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A signed-in driver on the main screen, the person centre and settings: the guard icon on each,
 * a tool of the person centre opening the program's page its link names, the driver's own toggles
 * fetched after sign-in (the change-phone row), the floating window switch, the floating window
 * while the program is in the background, and the day's log file.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsJourneyTest {

    /** The stand-in servers run before the program starts, so it talks to no other host. */
    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Test
    public void driverGoesThroughSettingsAndLeavesTheProgram() throws Exception {
        if (!LoginRoutes.hasAccount(Journey.PHONE)) {
            LoginRoutes.addAccount(Journey.PHONE, null, LoginRoutes.LOGIN_CODE);
        }
        // the change-phone row is on for this driver alone: the toggles are asked for with the driver's id
        FoundationRoutes.setToggle(String.valueOf(LoginRoutes.uid(Journey.PHONE)), "driver_change_phone_switch", true, null);
        AppRoutes.get().addTool("Notifications", "", 1, "hhinternaldrivertwentytwo://setting/notificationmanager");
        // the driver has let the program draw over other apps
        ShadowSettings.setCanDrawOverlays(true);
        Journey journey = new Journey("screens-settings");
        Activity screen = journey.launch();
        if (screen instanceof OneLoginActivity) {
            journey.signIn();
            screen = journey.follow();
        }
        assertTrue(screen instanceof MainActivity);
        assertGuardIcon(screen);
        // the toggles are fetched once the driver is signed in
        Journey.waitFor(() -> Apollo.getToggle("driver_change_phone_switch").allow());

        Activity personCentre = journey.tap(R.id.rl_title_person_center);
        assertGuardIcon(personCentre);
        // the tool the server gives opens the page of its link
        Journey.waitFor(() -> personCentre.findViewById(R.id.person_center_header_grid_item_layout) != null);
        journey.save("person-centre-tool", personCentre.getWindow().getDecorView());
        assertTrue(journey.tap(R.id.person_center_header_grid_item_layout) instanceof NotificationSettingsActivity);
        journey.back();
        Activity settings = journey.tap(R.id.person_center_titlebar_set);
        assertTrue(settings instanceof SettingsActivity);
        assertGuardIcon(settings);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.change_phone_layout).getVisibility());

        // the floating window switch is on until the driver turns it off, and stays off
        assertTrue(settings.findViewById(R.id.window_switch_button).isSelected());
        settings.findViewById(R.id.window_switch_button).performClick();
        assertFalse(settings.findViewById(R.id.window_switch_button).isSelected());
        journey.back();
        settings = journey.tap(R.id.person_center_titlebar_set);
        assertFalse(settings.findViewById(R.id.window_switch_button).isSelected());
        settings.findViewById(R.id.window_switch_button).performClick();
        assertTrue(settings.findViewById(R.id.window_switch_button).isSelected());
        journey.back();
        journey.back();

        // with the switch on, the floating window shows while the program is in the background
        AssistantWindowService window = (AssistantWindowService) ServiceLoader.load(AssistantWindowServiceProvider.class).first();
        assertFalse(window.isFloatShowing());
        journey.leave();
        assertTrue(window.isFloatShowing());
        journey.comeBack();
        assertFalse(window.isFloatShowing());

        // the day's log file holds what the run saved
        File log = new File(RuntimeEnvironment.getApplication().getFilesDir(),
                "xj/2021_driver_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + ".txt");
        Journey.waitFor(() -> log.length() > 0);
        assertTrue(new String(Files.readAllBytes(log.toPath())).contains("||"));
    }

    private static void assertGuardIcon(Activity activity) {
        assertNotNull(activity.getClass().getSimpleName() + " shows the guard icon",
                activity.getWindow().getDecorView().findViewById(R.id.safety_center_view));
    }
}
