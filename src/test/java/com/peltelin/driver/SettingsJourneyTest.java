package com.peltelin.driver;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.didi.sdk.business.api.AssistantWindowService;
import com.didi.sdk.business.api.AssistantWindowServiceProvider;
import com.didi.sdk.business.api.UserInfoManager;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.phone.PhoneUtils;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.foundation.factory.ServiceLoader;
import com.peltelin.driver.gsui.main.MainActivity;
import com.peltelin.driver.gsui.more.settings.NotificationSettingsActivity;
import com.peltelin.driver.gsui.more.settings.SettingsActivity;
import com.peltelin.sdk.push.tencent.control.PushConnManager;

import localserver.AppRoutes;
import localserver.FoundationRoutes;
import localserver.LoginRoutes;
import localserver.LocalServer;
import localserver.PushRoutes;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A signed-in driver on the main screen, the person centre and settings: the guard icon on each,
 * a tool of the person centre opening the program's page its link names, the driver's own toggles
 * fetched after sign-in (the change-phone row), the floating window switch, the floating window
 * while the program is in the background, the day's log file, back leaving the change-phone flow
 * after a wrong code, a sign-out from settings closing the push link, and the password and phone
 * changed from their rows, each ending in a sign-out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsJourneyTest {
    /**
     * The new number the change-phone flow moves the account to. The codes sent to it are read
     * from the login routes, and the last step checks that an account now exists under it.
     */
    private static final String NEW_PHONE = "13700137000";

    /** The stand-in servers run before the program starts, so it talks to no other host. */
    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Test
    public void driverGoesThroughSettingsAndLeavesTheProgram() throws Exception {
        // the driver's account has a password as well
        LoginRoutes.addAccount(Journey.PHONE, "secret99", LoginRoutes.LOGIN_CODE);
        // the change-phone row is on for this driver alone: the toggles are asked for with the driver's id
        FoundationRoutes.setToggle(String.valueOf(LoginRoutes.uid(Journey.PHONE)), "driver_change_phone_switch", true, null);
        // The tool's link names the notification settings page; the tap on the person centre's
        // grid item below expects that screen.
        AppRoutes.get().addTool("Notifications", "", 1, "hhinternaldrivertwentytwo://setting/notificationmanager");
        // the driver has let the program draw over other apps
        ShadowSettings.setCanDrawOverlays(true);
        Journey journey = new Journey("screens-settings");
        Activity screen = journey.launch();
        // Sign in only if the launch lands on the login page; whatever screen comes up next must
        // be the main one.
        if (screen instanceof OneLoginActivity) {
            journey.signIn();
            screen = journey.follow();
        }
        assertTrue(screen instanceof MainActivity);
        // The push link is opened now so that the sign-out from settings can later be seen to
        // close it.
        ServiceController<PushConnManager.PushService> push = OnDuty.connectPush();
        assertGuardIcon(screen);
        // the toggles are fetched once the driver is signed in
        Journey.waitFor(() -> Apollo.getToggle("driver_change_phone_switch").allow());
        // with the request handler's parameters: the device, the driver's car level and city, the app
        String uid = String.valueOf(LoginRoutes.uid(Journey.PHONE));
        // The toggles may be asked for more than once. Any one request that carries the driver's
        // uid and all four keys passes.
        Journey.waitFor(() -> FoundationRoutes.toggleRequests().stream().anyMatch(query -> uid.equals(query.get("uid"))
                && query.keySet().containsAll(List.of("model", "car_level", "registered_city", "app_id"))));

        Activity personCentre = journey.tap(R.id.rl_title_person_center);
        assertGuardIcon(personCentre);
        // the tool the server gives opens the page of its link
        Journey.waitFor(() -> personCentre.findViewById(R.id.person_center_header_grid_item_layout) != null);
        journey.save("person-centre-tool", personCentre.getWindow().getDecorView());
        assertTrue(journey.tap(R.id.person_center_header_grid_item_layout) instanceof NotificationSettingsActivity);
        // Back to the person centre, where the settings button in the title bar is.
        journey.back();
        Activity settings = journey.tap(R.id.person_center_titlebar_set);
        assertTrue(settings instanceof SettingsActivity);
        assertGuardIcon(settings);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.change_phone_layout).getVisibility());

        // the floating window switch is on until the driver turns it off, and stays off
        assertTrue(settings.findViewById(R.id.window_switch_button).isSelected());
        settings.findViewById(R.id.window_switch_button).performClick();
        assertFalse(settings.findViewById(R.id.window_switch_button).isSelected());
        // Settings is left and opened again, so the switch's state must be read back rather than
        // kept by the view.
        journey.back();
        settings = journey.tap(R.id.person_center_titlebar_set);
        assertFalse(settings.findViewById(R.id.window_switch_button).isSelected());
        settings.findViewById(R.id.window_switch_button).performClick();
        assertTrue(settings.findViewById(R.id.window_switch_button).isSelected());
        journey.back();
        // Two backs close settings and the person centre, so the main screen is in front when the
        // program goes to the background.
        journey.back();

        // with the switch on, the floating window shows while the program is in the background
        AssistantWindowService window = (AssistantWindowService) ServiceLoader.load(AssistantWindowServiceProvider.class).first();
        // While the program is in front, no floating window shows.
        assertFalse(window.isFloatShowing());
        journey.leave();
        assertTrue(window.isFloatShowing());
        journey.comeBack();
        assertFalse(window.isFloatShowing());

        // the day's log file holds what the run saved
        File log = new File(RuntimeEnvironment.getApplication().getFilesDir(),
                "xj/2021_driver_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + ".txt");
        // The file name is built from the date in the yyyyMMdd pattern at the moment of this
        // check.
        Journey.waitFor(() -> log.length() > 0);
        // Only the presence of "||" in the text is checked, not which entries were written.
        assertTrue(new String(Files.readAllBytes(log.toPath())).contains("||"));

        // signed out from settings (confirmed), the push link to the driver closes
        journey.tap(R.id.rl_title_person_center);
        journey.tap(R.id.person_center_titlebar_set);
        journey.tap(R.id.logout_button);
        // The sign-out waits for the dialog's confirmation; its submit button starts it.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_btn).performClick();
        // The push service connected earlier is run here so it can act on the sign-out before the
        // wait for the link to close.
        OnDuty.runPushService(push);
        Journey.waitFor(() -> !PushRoutes.isConnected(Journey.PHONE));
        // After the sign-out the login page follows. Signing in again brings back the main screen,
        // where the row flows below start.
        assertTrue(journey.follow() instanceof OneLoginActivity);
        journey.signIn();
        assertTrue(journey.follow() instanceof MainActivity);

        // the password changed from its row: the driver is signed out, on one login page
        OneLoginActivity change = openRow(journey, R.id.passwd_info_layout);
        ((EditText) change.findViewById(com.didi.one.unifylogin.login.R.id.et_old_pwd)).setText("secret99");
        ((EditText) change.findViewById(com.didi.one.unifylogin.login.R.id.et_new_pwd)).setText("fresh123");
        change.findViewById(com.didi.one.unifylogin.login.R.id.btn_next).performClick();
        assertSignedOutOnOneLoginPage(journey, change);

        // a wrong code for the new phone goes back to its page; back from there shows the
        // driver's own phone, and back again leaves the flow
        journey.signIn();
        assertTrue(journey.follow() instanceof MainActivity);
        OneLoginActivity refused = openRow(journey, R.id.change_phone_layout);
        // null: there is no earlier code to skip. The code typed next differs from the one sent:
        // "111111" if "000000" was sent, otherwise "000000".
        String sent = askNewPhoneCode(refused, null);
        ((EditText) refused.findViewById(com.didi.one.unifylogin.login.R.id.et_code)).setText(sent.equals("000000") ? "111111" : "000000");
        // The refused code sends the flow back to the new phone's page: the code field is gone and
        // the phone field is back.
        Journey.waitFor(() -> refused.findViewById(com.didi.one.unifylogin.login.R.id.et_code) == null
                && refused.findViewById(com.didi.one.unifylogin.login.R.id.et_phone) != null);
        // The first back shows the page with the driver's own phone, masked in the middle.
        refused.onBackPressed();
        Journey.idle();
        journey.save("change-phone-back", refused.getWindow().getDecorView());
        assertEquals(PhoneUtils.maskMiddle(Journey.PHONE),
                ((TextView) refused.findViewById(com.didi.one.unifylogin.login.R.id.login_user_phone)).getText().toString());
        refused.onBackPressed();
        // The second back finishes the flow's activity.
        Journey.waitFor(refused::isFinishing);
        journey.back();

        // so is the phone changed from its row, once the new phone's code confirms it
        OneLoginActivity phone = (OneLoginActivity) journey.tap(R.id.change_phone_layout);
        // The refused attempt's code is passed in, so the wait holds until a fresh code for the
        // new phone has been sent.
        askNewPhoneCode(phone, sent);
        ((EditText) phone.findViewById(com.didi.one.unifylogin.login.R.id.et_code)).setText(LoginRoutes.lastCode(NEW_PHONE));
        // No button is tapped; the filled code field alone is expected to complete the change.
        assertSignedOutOnOneLoginPage(journey, phone);
        assertTrue(LoginRoutes.hasAccount(NEW_PHONE));
    }

    /** From the main screen through the person centre to settings, and the row's login page. */
    private static OneLoginActivity openRow(Journey journey, int row) throws Exception {
        journey.tap(R.id.rl_title_person_center);
        journey.tap(R.id.person_center_titlebar_set);
        Activity page = journey.tap(row);
        assertTrue(page instanceof OneLoginActivity);
        return (OneLoginActivity) page;
    }

    /** From the change-phone flow's first page to the code page of the new phone; the code sent, other than the last. */
    private static String askNewPhoneCode(OneLoginActivity phone, String last) throws Exception {
        // The first next leaves the page of the current phone; the phone field only exists on the
        // page after it.
        phone.findViewById(com.didi.one.unifylogin.login.R.id.btn_next).performClick();
        Journey.waitFor(() -> phone.findViewById(com.didi.one.unifylogin.login.R.id.et_phone) != null);
        ((EditText) phone.findViewById(com.didi.one.unifylogin.login.R.id.et_phone)).setText(NEW_PHONE);
        phone.findViewById(com.didi.one.unifylogin.login.R.id.btn_next).performClick();
        // The code must differ from last, or a code left from the previous attempt would end the
        // wait before the new one is sent. Loading must also be over and the code field present.
        Journey.waitFor(() -> LoginRoutes.lastCode(NEW_PHONE) != null && !LoginRoutes.lastCode(NEW_PHONE).equals(last)
                && !phone.isLoading() && phone.findViewById(com.didi.one.unifylogin.login.R.id.et_code) != null);
        return LoginRoutes.lastCode(NEW_PHONE);
    }

    /** The flow ends with the session ended on both sides, and one login page opens, nothing else. */
    private static void assertSignedOutOnOneLoginPage(Journey journey, OneLoginActivity flow) throws Exception {
        // The ticket is read before the flow finishes, because the local session is gone
        // afterwards.
        String ticket = UserStore.getInstance().getTicket();
        Journey.waitFor(flow::isFinishing);
        // The server no longer maps the old ticket to a phone, so the session has ended there too.
        Journey.waitFor(() -> LoginRoutes.cellOfTicket(ticket) == null);
        assertFalse(UserInfoManager.getInstance().isLoggedIn());
        List<Intent> opened = new ArrayList<>();
        // Drains every activity started so far. Exactly one must be found, so a second start of
        // the login page fails the check.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            opened.add(next);
        }
        assertEquals(1, opened.size());
        assertEquals(OneLoginActivity.class.getName(), opened.get(0).getComponent().getClassName());
        // The page opened becomes the journey's current screen, so sign-in can go on from it.
        journey.open(opened.get(0));
    }

    private static void assertGuardIcon(Activity activity) {
        // The activity's simple name in the message tells which screen lacks the icon.
        assertNotNull(activity.getClass().getSimpleName() + " shows the guard icon",
                activity.getWindow().getDecorView().findViewById(R.id.safety_center_view));
    }
}
