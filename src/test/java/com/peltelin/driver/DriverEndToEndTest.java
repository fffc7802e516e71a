package com.peltelin.driver;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.SystemClock;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LatLngBounds;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.Polyline;
import com.didi.nav.sdk.MapRouterView;
import com.didi.nav.sdk.driver.widget.WaitWidget;
import com.didi.sdk.business.api.PageJumpServiceProvider;
import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.business.modesettings.view.a.ModeSettingFragment;
import com.didichuxing.foundation.factory.ServiceLoader;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.gsui.main.MainActivity;
import com.peltelin.driver.gsui.orderflow.orderrunning.OrderServingActivity;
import com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.BillFragment;
import com.peltelin.driver.gsui.orderflow.tripend.view.TripEndActivity;
import com.peltelin.driver.home.banner.internal.PopupDialogFragment;
import com.peltelin.driver.home.banner.internal.popup.ImageFragment;
import com.peltelin.driver.sdk.push.protobuf.PushMessageType;
import com.weltetor.speechdetect.SpeechDetector;
import com.weltetor.speechdetect.decoder.DecoderJni;
import com.weltetor.speechdetect.detection.VadEventHandler;
import com.weltetor.speechdetect.framework.event.EventDispatcher;

import localserver.AppRoutes;
import localserver.FoundationRoutes;
import localserver.HomeRoutes;
import localserver.LocalServer;
import localserver.PushRoutes;
import localserver.RecorderRoutes;
import localserver.SafetyRoutes;
import localserver.SdkRoutes;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One driver's day in short: the program starts, the driver signs in and sees the main screen with
 * what the server gives, sets the order filter, passes the face check the server asks for, goes
 * online, gets an order by push, grabs it, serves it to the end and sees the trip end screen; the
 * passenger cancels the next order while it is served, the one after that ends on the status poll,
 * and at last the server signs the driver off. The trip is recorded from the start of serving, its
 * sound through the word detection (a word it finds is uploaded); the page's close ends the
 * recording and uploads its file with the driver's ticket, as the sign-out does (with the ticket it
 * was made under). The guard icon opens the safety dashboard, and the events tracked reach the
 * tracking server. All against the local stand-in servers, in one run of the program.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DriverEndToEndTest {

    /** The stand-in servers run before the program starts, so it talks to no other host. */
    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Test
    public void driversDay() throws Exception {
        HomeRoutes routes = HomeRoutes.get();
        // the trip recording's settings: where its files and words go, how long it goes on after a trip (s)
        AppRoutes.get().putValue("voice_evidence_conf", "{\"upload_url\":\"https://recorder.example/recorder/audio/upload\","
                + "\"sensitive_words_upload_url\":\"https://recorder.example/recorder/sensitive-words/upload\","
                + "\"prolonged_duration\":600}");
        // start() is called again here only for the running server's url. The banner and the popup
        // both show an image served locally.
        String image = LocalServer.start().url() + "/splash/img/e2e.png";
        // The banner and the popup are set before sign-in so the main screen's first fetch finds
        // them.
        AppRoutes.get().addBanner(image, "https://h5.example/banner");
        routes.addPopup("e2e-popup", "Welcome", image, null);

        // start and sign in: the main screen starts the push service, which the system runs
        Journey journey = new Journey("screens-end-to-end");
        MainActivity main = OnDuty.signIn(journey);
        OnDuty.connectPush();
        String token = UserInfoManager.getInstance().getToken();

        mainScreenShowsTheServersHeaderBannersAndPopup(journey, main);
        messageCardTextIsStyled(journey, main);
        // the mode settings come with going online, under the driver's token
        SdkRoutes.get().addSwitch(token, "airport", "Airport orders", 0);
        // This must come before goOnline. While the check is armed, the first tap only starts the
        // face check and does not go online.
        aFaceCheckComesBeforeGoingOnline(main, token);
        OnDuty.goOnline(main);
        assertTrue("online under the driver's token", AppRoutes.get().isOnline(token));
        // the main screen's link state task starts the push watchdog
        Journey.waitFor(() -> logged("AssistantReceiver::registAssistAlarm") != null);
        modeSettingsFromTheSchemeChangeTheFilter(main, token);

        String oid = "e2e-" + System.nanoTime();
        serveAnOrder(journey, main, oid);
        assertEquals("the order is the signed-in driver's", token, routes.order(oid).token);
        // the events tracked on the way reach the tracking server
        Journey.waitFor(DriverEndToEndTest::trackedEventsArrived);
        assertTrue(journey.back() instanceof MainActivity);

        passengerCancelEndsTheServedOrder(journey, main);
        statusPollEndsAnOrderCancelledWithoutPush(journey, main);
        // the prolonged recording after the last trip is still on when the server signs the driver off
        assertTrue(AudioRecordHelper.getInstance().getRecordingModule().isRecording());
        // The ticket and the upload count are taken before sign-out. get(uploaded) below is then
        // the first upload made after it.
        String ticket = UserInfoManager.getInstance().getTicket();
        int uploaded = RecorderRoutes.uploads().size();
        aKickOffOpensOneLoginPage();
        // signed out, the recording ends and its file is uploaded, with the ticket it was made under
        Journey.waitFor(() -> !AudioRecordHelper.getInstance().getRecordingModule().isRecording()
                && RecorderRoutes.uploads().size() > uploaded);
        assertEquals(ticket, RecorderRoutes.uploads().get(uploaded).ticket);
        // no task of the disk IO pool (the link state task among them) ended on an uncaught
        // exception, which the program's handler logs
        assertNull(logged("FATAL EXCEPTION:kf-io"));
    }

    /**
     * The server intercepts going online with a face check (intercept 5): the check starts and is
     * passed on the face service; going online again then goes through.
     */
    private static void aFaceCheckComesBeforeGoingOnline(MainActivity main, String token) throws Exception {
        SafetyRoutes.FaceUser face = new SafetyRoutes.FaceUser("Driver");
        // The face service finds the driver by access token, not by the token used for going
        // online.
        SafetyRoutes.get().faceUsers.put(UserInfoManager.getInstance().getAccessToken(), face);
        // This arms the intercept for the next going online and returns the session that must be
        // passed.
        String session = AppRoutes.get().askFaceCheck(token);
        OnDuty.tapGoOnline(main);
        Journey.waitFor(() -> SafetyRoutes.get().passedFaceSessions.contains(session));
        assertNotNull("the driver's face was taken", face.enrolled);
        // Passing the check does not put the driver online by itself. goOnline must tap again.
        assertFalse(AppRoutes.get().isOnline(token));
        // the driver taps again a moment later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The first message logged that holds the text; null when none does. */
    private static String logged(String text) {
        // Logs are searched in the order they were written, so the earliest match wins.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(text)) {
                return item.msg;
            }
        }
        return null;
    }

    /** The header with the day's figures spans the screen, the banner shows, the popup opens and closes. */
    private static void mainScreenShowsTheServersHeaderBannersAndPopup(Journey journey, MainActivity main) throws Exception {
        // The popup's inner page attaches after the dialog does, so the wait is for both.
        Journey.waitFor(() -> OnDuty.fragment(main, PopupDialogFragment.class) != null
                && OnDuty.fragment(OnDuty.fragment(main, PopupDialogFragment.class), ImageFragment.class) != null);
        PopupDialogFragment popup = OnDuty.fragment(main, PopupDialogFragment.class);
        ImageFragment page = OnDuty.fragment(popup, ImageFragment.class);
        assertEquals("e2e-popup", page.getData().getResId());
        // the page's close button closes it
        page.requireView().findViewById(com.sdk.poibase.R.id.iv_close).performClick();
        Journey.waitFor(() -> !popup.isPopupShowing());

        journey.save("main-header", main.getWindow().getDecorView());
        View figures = main.findViewById(R.id.sub_info_view_layout);
        // Three levels up is the list holding the header. This depends on the layout's nesting.
        View list = (View) figures.getParent().getParent().getParent();
        assertEquals("header spans the list", list.getWidth(), figures.getWidth());
        TextView orders = figures.findViewById(R.id.announce_main_info_value);
        // No orders yet, so the figure reads "0".
        assertEquals("0", orders.getText().toString());
        assertTrue("figure drawn", orders.getWidth() > 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.banner_layout).getVisibility());
    }

    /** A message card's markup shows as styled text. */
    private static void messageCardTextIsStyled(Journey journey, MainActivity main) throws Exception {
        // push_time is in seconds. The markup is dropped from the text and kept as spans.
        OnDuty.push(PushMessageType.kPushMessageTypeUnifyReq.getValue(), "{\"msg_id\":\"e2e-msg\",\"title\":\"Notice\","
                + "\"text\":\"Drive <b>safely</b>\",\"show_in_msg_list\":1,\"push_time\":" + System.currentTimeMillis() / 1000 + "}");
        Journey.waitFor(() -> main.findViewById(R.id.tv_card_common_content) != null);
        journey.save("main-card", main.getWindow().getDecorView());
        CharSequence text = ((TextView) main.findViewById(R.id.tv_card_common_content)).getText();
        assertEquals("Drive safely", text.toString());
        // The cast works only because the view kept a Spanned. Bold shows as a colour span here.
        assertTrue(((Spanned) text).getSpans(0, text.length(), ForegroundColorSpan.class).length > 0);
    }

    /** The modesetting link opens the mode settings with the server's filter; a switch changed and saved is kept. */
    private static void modeSettingsFromTheSchemeChangeTheFilter(MainActivity main, String token) throws Exception {
        // The app's own scheme opens the settings the same way a link from outside would.
        ServiceLoader.load(PageJumpServiceProvider.class).first().open("hhinternaldrivertwentytwo://modesetting");
        Journey.waitFor(() -> OnDuty.fragment(main, ModeSettingFragment.class) != null
                && OnDuty.fragment(main, ModeSettingFragment.class).getView() != null);
        View settings = OnDuty.fragment(main, ModeSettingFragment.class).getView();
        TextView title = settings.findViewById(com.didi.sdk.business.modesettings.R.id.mode_setting_switch_title_tv);
        assertEquals("Airport orders", title.getText().toString());
        // Tapping flips the airport switch from the server's 0, and saving must send "1" under the
        // driver's token.
        settings.findViewById(com.didi.sdk.business.modesettings.R.id.mode_setting_switch).performClick();
        settings.findViewById(com.didi.sdk.business.modesettings.R.id.order_setting_save_setting).performClick();
        Journey.waitFor(() -> "1".equals(SdkRoutes.get().listenMode(token).get("airport")));
    }

    /** An order pushed, grabbed and served to the end: the trip end screen opens. */
    private static void serveAnOrder(Journey journey, MainActivity main, String oid) throws Exception {
        HomeRoutes routes = HomeRoutes.get();
        OrderServingActivity serving = OnDuty.grab(journey, main, oid);
        // The serving screen asks for permissions as it starts. Unanswered, it would wait for a
        // reply that never comes.
        answerPermissionRequests(serving);
        assertEquals(HomeRoutes.STATUS_GET_PASSENGER, routes.order(oid).status);
        // the pickup: the route to the passenger on the map
        MapRouterView map = find(serving.getWindow().getDecorView(), MapRouterView.class);
        assertNotNull("order map", map);
        // waitBriefly never fails. If the line never appears, the assertions below fail.
        waitBriefly(() -> !map.getMapView().getMap().getPolylines().isEmpty());
        journey.save("serving-pickup", serving.getWindow().getDecorView());
        // at the screen's size the map frames the route: the driver and the pickup place both show
        List<LatLng> route = map.getMapView().getMap().getPolylines().get(0).getPoints();
        LatLngBounds shown = map.getMapView().getMap().getProjection().getVisibleRegion().latLngBounds;
        // Only the route's first point (the driver) and its last point (the pickup) must be inside
        // the visible region.
        assertTrue(shown.contains(route.get(0)) && shown.contains(route.get(route.size() - 1)));
        assertOneRouteAndOneCar(map);
        // the trip is recorded from the start of serving, its sound through the word detection (pack loaded)
        Journey.waitFor(AudioRecordHelper.getInstance().getRecordingModule()::isRecording);
        // A sample count above zero shows the recorded sound reaching the decoder.
        Journey.waitFor(() -> DecoderJni.samples() > 0);
        assertTrue(VadEventHandler.modelPath.endsWith("res_pack"));
        // a word the detection finds is uploaded with the order and the driver's ticket
        String ticket = UserInfoManager.getInstance().getTicket();
        // The detection reports a word as an asr text event. The upload lists the words in
        // brackets.
        EventDispatcher.sendTextEvent(SpeechDetector.getInstance(serving), "detect.asr", "stop the car");
        Journey.waitFor(() -> SdkRoutes.get().sensitiveWordUploads().contains(
                Map.of("sensitive_words", "[stop the car]", "oids", oid, "ticket", ticket)));

        // the guard icon opens the safety dashboard, filled by the safety server
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Journey.waitFor(() -> serving.getWindow().getDecorView().findViewById(R.id.safety_center_view) != null);
        serving.getWindow().getDecorView().findViewById(R.id.safety_center_view).performClick();
        Journey.waitFor(() -> dashboardShown(serving));
        journey.save("safety-dashboard", ((DialogFragment) serving.getSupportFragmentManager()
                .findFragmentByTag("SafetyGuardPicker")).getDialog().getWindow().getDecorView());
        ((DialogFragment) serving.getSupportFragmentManager().findFragmentByTag("SafetyGuardPicker")).dismiss();
        // Idling after the dismiss removes the dialog before the swipes, which must reach the
        // serving screen.
        Journey.idle();

        // arrived (the wait), start charging (the trip), end charging: the bill shows
        String[] scenes = {"serving-wait", "serving-trip"};
        int scene = 0;
        for (int status : new int[] {HomeRoutes.STATUS_ARRIVED, HomeRoutes.STATUS_CHARGING}) {
            // A swipe may not register, so each status gets up to three swipes. The assertion
            // after the loop fails if none did.
            for (int tries = 0; tries < 3 && routes.order(oid).status != status; tries++) {
                swipe(serving.findViewById(R.id.slide_btn));
                waitBriefly(() -> routes.order(oid).status == status);
            }
            assertEquals(status, routes.order(oid).status);
            // the status's scene shows (the wait's widget in the wait alone) with its route
            boolean waiting = status == HomeRoutes.STATUS_ARRIVED;
            Journey.waitFor(() -> (find(map, WaitWidget.class) != null) == waiting
                    && !map.getMapView().getMap().getPolylines().isEmpty());
            journey.save(scenes[scene++], serving.getWindow().getDecorView());
            assertOneRouteAndOneCar(map);
        }
        // The third swipe ends charging and brings up the bill.
        swipe(serving.findViewById(R.id.slide_btn));
        Journey.waitFor(() -> fragment(serving, BillFragment.class) != null
                && fragment(serving, BillFragment.class).getView() != null);
        journey.save("serving-bill", serving.getWindow().getDecorView());
        // the bill's charge, in its arguments, is saved with the page's state
        Parcel.obtain().writeBundle(fragment(serving, BillFragment.class).getArguments());

        // finish the order on the bill: the trip end screen opens
        swipe(fragment(serving, BillFragment.class).getView().findViewById(R.id.sl_bottom_finish));
        // Both the finished status and the started screen are awaited, since either can come
        // first.
        Journey.waitFor(() -> routes.order(oid).status == HomeRoutes.STATUS_FINISHED
                && shadowOf(serving).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent off the queue, so later screens are read fresh.
        assertTrue(journey.open(shadowOf(serving).getNextStartedActivity()) instanceof TripEndActivity);
        // the serving page closed: the trip's recording ends, its file (the sound) goes up with the ticket
        Journey.waitFor(() -> RecorderRoutes.uploads().stream()
                .anyMatch(upload -> oid.equals(upload.oid) && ticket.equals(upload.ticket) && upload.size > 0));
    }

    /** The passenger cancels during service: the cancel push ends the order with the cancel notice. */
    private static void passengerCancelEndsTheServedOrder(Journey journey, MainActivity main) throws Exception {
        String oid = "e2e-cancel-" + System.nanoTime();
        OrderServingActivity serving = servedUntilFirstPoll(journey, main, oid);
        HomeRoutes.get().cancel(oid);
        OnDuty.push(PushMessageType.kPushMessageTypeDriverOrderCancelledReq.getValue(),
                "{\"oid\":\"" + oid + "\",\"title\":\"Order cancelled\"}");
        Journey.waitFor(serving::isFinishing);
        // nextScreen skips the permission requests that were started before the notice.
        Activity notice = journey.open(nextScreen());
        assertTrue(notice instanceof TripEndActivity);
        Journey.waitFor(() -> notice.findViewById(R.id.txt_title) != null);
        journey.save("cancel-notice", notice.getWindow().getDecorView());
        assertEquals("The passenger cancelled the order", ((TextView) notice.findViewById(R.id.txt_title)).getText().toString());
        // The right button closes the notice at once. finishing is asserted without idling.
        notice.findViewById(R.id.btn_right).performClick();
        assertTrue(notice.isFinishing());
        assertTrue(journey.back() instanceof MainActivity);
    }

    /** An order cancelled with no push: the next status poll closes the serving screen. */
    private static void statusPollEndsAnOrderCancelledWithoutPush(Journey journey, MainActivity main) throws Exception {
        String oid = "e2e-poll-" + System.nanoTime();
        OrderServingActivity serving = servedUntilFirstPoll(journey, main, oid);
        HomeRoutes.get().cancel(oid);
        // Cancelling on the server alone leaves the screen open. Only the poll closes it.
        assertFalse(serving.isFinishing());
        // The main looper's clock moves 10 s ahead so a scheduled status poll comes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Journey.waitFor(serving::isFinishing);
        assertTrue(journey.back() instanceof MainActivity);
        // the page's close uploads the order's recording (done before the sign-off)
        Journey.waitFor(() -> RecorderRoutes.uploads().stream().anyMatch(upload -> oid.equals(upload.oid)));
    }

    /** The server signs the driver off (push status 110): one login page opens. */
    private static void aKickOffOpensOneLoginPage() throws Exception {
        PushRoutes.kickOff(Journey.PHONE);
        Journey.waitFor(() -> !UserInfoManager.getInstance().isLoggedIn());
        // The condition is always false, so this runs the full ~3 s. Every screen the kick-off
        // starts is then queued before counting.
        waitBriefly(() -> false);
        int logins = 0;
        // All started screens are drained, and only login pages are counted. A second login page
        // would give 2.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().endsWith(".OneLoginActivity")) {
                logins++;
            }
        }
        assertEquals(1, logins);
    }

    /** Grabs an order and waits until the serving screen has polled its status once. */
    private static OrderServingActivity servedUntilFirstPoll(Journey journey, MainActivity main, String oid) throws Exception {
        OrderServingActivity serving = OnDuty.grab(journey, main, oid);
        answerPermissionRequests(serving);
        Journey.waitFor(() -> HomeRoutes.get().calls().contains("dCheckOrderStatus/index " + oid));
        return serving;
    }

    /** The next screen started, past the system's screens (permission requests). */
    private static Intent nextScreen() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Permission requests are started without a component, so they are passed over.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("a screen started", next);
        return next;
    }

    private static boolean dashboardShown(FragmentActivity activity) {
        Fragment dashboard = activity.getSupportFragmentManager().findFragmentByTag("SafetyGuardPicker");
        // This is true only once the dialog exists and its driver grid is inflated, not just once
        // the fragment is added.
        return dashboard instanceof DialogFragment && ((DialogFragment) dashboard).getDialog() != null
                && ((DialogFragment) dashboard).getDialog().findViewById(com.dalterio.sdk.safetyguard.R.id.sg_driver_grid) != null;
    }

    /** One route line on the map, and one car where it starts (at the driver). */
    private static void assertOneRouteAndOneCar(MapRouterView map) {
        List<Polyline> lines = map.getMapView().getMap().getPolylines();
        assertEquals(1, lines.size());
        LatLng start = lines.get(0).getPoints().get(0);
        int cars = 0;
        for (Marker marker : map.getMapView().getMap().getMarkers()) {
            LatLng at = marker.getPosition();
            // A tolerance of 1e-5 degrees is about 1.1 m of latitude. Only visible markers at the
            // route's start count.
            if (marker.isVisible() && Math.abs(at.latitude - start.latitude) < 1e-5
                    && Math.abs(at.longitude - start.longitude) < 1e-5) {
                cars++;
            }
        }
        assertEquals(1, cars);
    }

    /** Every event the program tracked was received by the tracking stand-in. */
    private static boolean trackedEventsArrived() {
        Set<String> received = new HashSet<>();
        for (Map<String, Object> event : FoundationRoutes.trackedEvents()) {
            received.add(event.get("e") + "#" + ((Number) event.get("seq")).longValue());
        }
        for (Event event : OmegaSDK.getRecentEvents()) {
            if (!received.contains(event.getEventId() + "#" + event.getSeq())) {
                return false;
            }
        }
        // If no events were tracked, the loop would pass with nothing checked, so at least one is
        // required.
        return !OmegaSDK.getRecentEvents().isEmpty();
    }

    /** Answers the screen's permission requests as the system does: with what the driver has allowed. */
    private static void answerPermissionRequests(Activity activity) {
        Intent next;
        while ((next = shadowOf(activity).peekNextStartedActivity()) != null
                && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            // The request is taken off the queue first, so the loop then sees the next one.
            shadowOf(activity).getNextStartedActivity();
            String[] names = next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            int[] results = new int[names.length];
            for (int i = 0; i < names.length; i++) {
                // Each answer is the permission's current grant or denial, so nothing new is
                // granted.
                results[i] = activity.checkSelfPermission(names[i]);
            }
            // The request code is the one the screen passed with its last permission request.
            activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, names, results);
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // The search is depth-first in child order and returns the first match. It returns null
        // when there is none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return OnDuty.fragment(activity, type);
    }

    /** Waits a few seconds for the condition; the caller checks it. */
    private static void waitBriefly(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of 10 ms, about 3 s plus idling. It never throws.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Journey.idle();
            Thread.sleep(10);
        }
        // A final idle runs whatever the last check set off.
        Journey.idle();
    }

    /** Drags the slider's button to the right end and lets it slide out. */
    private static void swipe(View slider) {
        // the frames due run first, so the slider is laid out at its current state
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View layout = slider.findViewById(R.id.sl_layout);
        float y = layout.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // From x=1 across the middle to one pixel short of the right edge, so every point stays
        // inside the slider.
        float[] xs = {1, layout.getWidth() / 2f, layout.getWidth() - 1};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < xs.length; i++) {
            // All three events share the down time, as one gesture must.
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), actions[i], xs[i], y, 0);
            layout.dispatchTouchEvent(event);
            // obtain takes from a pool, so each event is recycled once it has been dispatched.
            event.recycle();
        }
        // the slide-out animation ends before the slide counts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
