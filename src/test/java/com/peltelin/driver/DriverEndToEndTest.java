package com.peltelin.driver;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.TrafficServiceProvider;
import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.protobuf.MsgType;
import com.didi.sdk.tpush.protobuf.BinaryMsg;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.peltelin.driver.gsui.audiorecorder.AudioRecordHelper;
import com.peltelin.driver.gsui.audiorecorder.module.RecordModule;
import com.peltelin.driver.gsui.broadorder.ordercard.ordershow.OrderShowDialogFragment;
import com.peltelin.driver.gsui.main.MainActivity;
import com.peltelin.driver.gsui.orderflow.orderrunning.OrderServingActivity;
import com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.BillFragment;
import com.peltelin.driver.gsui.orderflow.tripend.view.TripEndActivity;
import com.peltelin.driver.homepage.manager.CarStatusManager;
import com.peltelin.driver.sdk.push.PushClient2;
import com.peltelin.driver.sdk.push.protobuf.PushMessageType;
import com.peltelin.driver.sdk.push.protobuf.ride.HHCommonNoticeReq;
import com.peltelin.sdk.push.tencent.control.PushConnManager;

import localserver.AppRoutes;
import localserver.FoundationRoutes;
import localserver.HomeRoutes;
import localserver.LocalServer;
import localserver.PushRoutes;
import localserver.RecorderRoutes;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okio.ByteString;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One driver's day in short: the program starts, the driver signs in, goes online, gets an order
 * by push, grabs it, serves it to the end (recorded, with a look at the safety dashboard) and sees
 * the trip end screen, then signs out, all against the local stand-in servers.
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
    public void driverServesAPushedOrder() throws Exception {
        HomeRoutes routes = HomeRoutes.get();
        String oid = "e2e-" + System.nanoTime();
        routes.offer(oid);
        // the trip recording's settings: where its files go
        AppRoutes.get().putValue("voice_evidence_conf", "{\"upload_url\":\"https://recorder.example/recorder/audio/upload\"}");
        // the driver has allowed what the screens ask for: storage, location, background location
        // (main screen) and the trip recording (serving screen)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.RECORD_AUDIO);

        // start and sign in
        Journey journey = new Journey("screens-end-to-end");
        Activity screen = journey.launch();
        if (screen instanceof OneLoginActivity) {
            journey.signIn();
            screen = journey.follow();
        }
        assertTrue("main screen after login: " + screen, screen instanceof MainActivity);
        assertTrue(UserInfoManager.getInstance().isLoggedIn());
        MainActivity main = (MainActivity) screen;

        // the main screen starts the push service; the system runs it
        Intent push = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (push != null && !PushConnManager.PushService.class.getName().equals(push.getComponent().getClassName())) {
            push = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertNotNull("push service started", push);
        Robolectric.buildService(PushConnManager.PushService.class, push).create().startCommand(0, 1);
        Journey.waitFor(() -> PushClient2.getInstance().isConnected());

        // go online with the control panel's button
        // (the first tap only fetches the listen mode when it is not known yet: the driver taps again)
        View goOnline = main.findViewById(R.id.btn_start_off);
        assertNotNull("go-online button", goOnline);
        goOnline.performClick();
        Journey.waitFor(() -> TrafficServiceProvider.getInstance().isAvailable());
        if (!CarStatusManager.getInstance().isStartingOnline()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            goOnline.performClick();
        }
        Journey.waitFor(() -> CarStatusManager.getInstance().isOnline());

        // an order push arrives: the grab card shows
        String json = "{\"pushType\":" + PushMessageType.kPushMessageTypeBroadOrderReq.getValue()
                + ",\"data\":{\"order_id\":\"" + oid + "\",\"token\":\"pt-" + oid + "\",\"type\":1}}";
        BinaryMsg message = new BinaryMsg.Builder()
                .type(PushMessageType.kPushMessageTypeHHCommonNoticeReq.getValue())
                .payload(ByteString.of(new HHCommonNoticeReq.Builder().data(json).build().toByteArray()))
                .build();
        PushRoutes.publish(null, MsgType.kMsgTypeAppPushMessageReq.getValue(), message.toByteArray());
        Journey.waitFor(() -> fragment(main, OrderShowDialogFragment.class) != null
                && fragment(main, OrderShowDialogFragment.class).getView() != null);
        OrderShowDialogFragment card = fragment(main, OrderShowDialogFragment.class);

        // grab it: the serving screen opens
        card.getView().findViewById(R.id.broad_order_show_order_grab_btn).performClick();
        Journey.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(journey.open(shadowOf(main).getNextStartedActivity()) instanceof OrderServingActivity);
        OrderServingActivity serving = (OrderServingActivity) journey.current;
        answerPermissionRequests(serving);
        assertEquals(HomeRoutes.STATUS_GET_PASSENGER, routes.order(oid).status);
        // the trip is recorded from the start of serving
        RecordModule recording = AudioRecordHelper.getInstance().getRecordingModule();
        Journey.waitFor(recording::isRecording);

        // the guard icon opens the safety dashboard, filled by the safety server
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Journey.waitFor(() -> serving.getWindow().getDecorView().findViewById(R.id.safety_center_view) != null);
        serving.getWindow().getDecorView().findViewById(R.id.safety_center_view).performClick();
        Journey.waitFor(() -> dashboardShown(serving));
        journey.save("safety-dashboard", ((DialogFragment) serving.getSupportFragmentManager()
                .findFragmentByTag("SafetyGuardPicker")).getDialog().getWindow().getDecorView());

        // arrived, start charging, end charging: the bill shows
        for (int status : new int[] {HomeRoutes.STATUS_ARRIVED, HomeRoutes.STATUS_CHARGING}) {
            for (int tries = 0; tries < 3 && routes.order(oid).status != status; tries++) {
                swipe(serving.findViewById(R.id.slide_btn));
                waitBriefly(() -> routes.order(oid).status == status);
            }
            assertEquals(status, routes.order(oid).status);
        }
        swipe(serving.findViewById(R.id.slide_btn));
        Journey.waitFor(() -> fragment(serving, BillFragment.class) != null
                && fragment(serving, BillFragment.class).getView() != null);

        // finish the order on the bill: the trip end screen opens
        swipe(fragment(serving, BillFragment.class).getView().findViewById(R.id.sl_bottom_finish));
        Journey.waitFor(() -> routes.order(oid).status == HomeRoutes.STATUS_FINISHED
                && shadowOf(serving).peekNextStartedActivity() != null);
        assertTrue(journey.open(shadowOf(serving).getNextStartedActivity()) instanceof TripEndActivity);

        // the events tracked on the way reach the tracking server
        Journey.waitFor(DriverEndToEndTest::trackedEventsArrived);

        // the driver signs out in settings: the recording ends and its file is uploaded
        journey.back();
        journey.tap(R.id.rl_title_person_center);
        journey.tap(R.id.person_center_titlebar_set).findViewById(R.id.logout_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_btn).performClick();
        Journey.waitFor(() -> !recording.isRecording() && !RecorderRoutes.uploads().isEmpty());
    }

    private static boolean dashboardShown(FragmentActivity activity) {
        Fragment dashboard = activity.getSupportFragmentManager().findFragmentByTag("SafetyGuardPicker");
        return dashboard instanceof DialogFragment && ((DialogFragment) dashboard).getDialog() != null
                && ((DialogFragment) dashboard).getDialog().findViewById(com.dalterio.sdk.safetyguard.R.id.sg_driver_grid) != null;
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
        return !OmegaSDK.getRecentEvents().isEmpty();
    }

    /** Answers the screen's permission requests as the system does: with what the driver has allowed. */
    private static void answerPermissionRequests(Activity activity) {
        Intent next;
        while ((next = shadowOf(activity).peekNextStartedActivity()) != null
                && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
            shadowOf(activity).getNextStartedActivity();
            String[] names = next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            int[] results = new int[names.length];
            for (int i = 0; i < names.length; i++) {
                results[i] = activity.checkSelfPermission(names[i]);
            }
            activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, names, results);
        }
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Drags the slider's button to the right end and lets it slide out. */
    /** Waits a few seconds for the condition; the caller checks it. */
    private static void waitBriefly(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Journey.idle();
            Thread.sleep(10);
        }
        Journey.idle();
    }

    private static void swipe(View slider) {
        // the frames due run first, so the slider is laid out at its current state
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View layout = slider.findViewById(R.id.sl_layout);
        float y = layout.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        float[] xs = {1, layout.getWidth() / 2f, layout.getWidth() - 1};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < xs.length; i++) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), actions[i], xs[i], y, 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        // the slide-out animation ends before the slide counts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
