package com.peltelin.driver;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.nav.sdk.MapRouterView;
import com.didi.sdk.business.api.TrafficServiceProvider;
import com.didi.sdk.business.api.UserInfoManager;
import com.didi.sdk.protobuf.MsgType;
import com.didi.sdk.tpush.protobuf.BinaryMsg;
import com.didi.unifylogin.entrance.OneLoginActivity;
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

import localserver.HomeRoutes;
import localserver.LocalServer;
import localserver.PushRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import okio.ByteString;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * One driver's day in short: the program starts, the driver signs in, goes online, gets an order
 * by push, grabs it, serves it to the end and sees the trip end screen, all against the local
 * stand-in servers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DriverEndToEndTest {

    @Test
    public void driverServesAPushedOrder() throws Exception {
        LocalServer.start();
        HomeRoutes routes = HomeRoutes.get();
        String oid = "e2e-" + System.nanoTime();
        routes.offer(oid);
        // the driver has allowed what the screens ask for: storage, location, background location
        // (main screen) and the trip recording (serving screen)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.RECORD_AUDIO);
        // the driver is a few streets from the order's pickup place
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.91);
        here.setLongitude(116.29);
        here.setAccuracy(5);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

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
        // the pickup: the route to the passenger on the map
        MapRouterView map = find(serving.getWindow().getDecorView(), MapRouterView.class);
        assertNotNull("order map", map);
        waitBriefly(() -> !map.getMapView().getMap().getPolylines().isEmpty());
        journey.save("serving-pickup", serving.getWindow().getDecorView());

        // arrived (the wait), start charging (the trip), end charging: the bill shows
        String[] scenes = {"serving-wait", "serving-trip"};
        int scene = 0;
        for (int status : new int[] {HomeRoutes.STATUS_ARRIVED, HomeRoutes.STATUS_CHARGING}) {
            for (int tries = 0; tries < 3 && routes.order(oid).status != status; tries++) {
                swipe(serving.findViewById(R.id.slide_btn));
                waitBriefly(() -> routes.order(oid).status == status);
            }
            assertEquals(status, routes.order(oid).status);
            waitBriefly(() -> !map.getMapView().getMap().getPolylines().isEmpty());
            journey.save(scenes[scene++], serving.getWindow().getDecorView());
        }
        swipe(serving.findViewById(R.id.slide_btn));
        Journey.waitFor(() -> fragment(serving, BillFragment.class) != null
                && fragment(serving, BillFragment.class).getView() != null);
        journey.save("serving-bill", serving.getWindow().getDecorView());

        // finish the order on the bill: the trip end screen opens
        swipe(fragment(serving, BillFragment.class).getView().findViewById(R.id.sl_bottom_finish));
        Journey.waitFor(() -> routes.order(oid).status == HomeRoutes.STATUS_FINISHED
                && shadowOf(serving).peekNextStartedActivity() != null);
        assertTrue(journey.open(shadowOf(serving).getNextStartedActivity()) instanceof TripEndActivity);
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

    private static <T extends View> T find(View view, Class<T> type) {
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
