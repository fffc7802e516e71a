package com.peltelin.driver;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.TrafficServiceProvider;
import com.didi.sdk.protobuf.MsgType;
import com.didi.sdk.tpush.protobuf.BinaryMsg;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.peltelin.driver.gsui.broadorder.ordercard.ordershow.OrderShowDialogFragment;
import com.peltelin.driver.gsui.main.MainActivity;
import com.peltelin.driver.gsui.orderflow.orderrunning.OrderServingActivity;
import com.peltelin.driver.homepage.manager.CarStatusManager;
import com.peltelin.driver.sdk.push.PushClient2;
import com.peltelin.driver.sdk.push.protobuf.PushMessageType;
import com.peltelin.driver.sdk.push.protobuf.ride.HHCommonNoticeReq;
import com.peltelin.sdk.push.tencent.control.PushConnManager;

import localserver.HomeRoutes;
import localserver.LocalServer;
import localserver.PushRoutes;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

import okio.ByteString;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A driver on duty, as DriverEndToEndTest walks it: signed in on the main screen, the push link up,
 * online, and the orders offered by push grabbed.
 */
final class OnDuty {
    private OnDuty() {
    }

    /** Starts the program and signs in; the driver has allowed what the screens ask for. */
    static MainActivity signIn(Journey journey) throws Exception {
        // The local server runs before launch, so requests from the first screen onward reach it.
        LocalServer.start();
        // Permissions are granted before launch, so no screen stops to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.RECORD_AUDIO);
        // the driver is a few streets from the orders' pickup place
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.91);
        here.setLongitude(116.29);
        here.setAccuracy(5);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Activity screen = journey.launch();
        // The login pages appear only when launch lands on them. Otherwise launch already ends on
        // the main screen.
        if (screen instanceof OneLoginActivity) {
            journey.signIn();
            screen = journey.follow();
        }
        assertTrue("main screen after login: " + screen, screen instanceof MainActivity);
        return (MainActivity) screen;
    }

    /** The system runs the push service the main screen starts. */
    static ServiceController<PushConnManager.PushService> connectPush() throws Exception {
        Intent push = nextPushIntent();
        assertNotNull("push service started", push);
        ServiceController<PushConnManager.PushService> service =
                Robolectric.buildService(PushConnManager.PushService.class, push).create().startCommand(0, 1);
        Journey.waitFor(() -> PushClient2.getInstance().isConnected());
        return service;
    }

    /** The system hands the running push service the starts for it, and destroys it when it stops itself. */
    static void runPushService(ServiceController<PushConnManager.PushService> service) {
        // Starts are handed over until the service stops itself or none is left for it.
        for (Intent push; !shadowOf(service.get()).isStoppedBySelf() && (push = nextPushIntent()) != null; ) {
            service.get().onStartCommand(push, 0, 2);
        }
        if (shadowOf(service.get()).isStoppedBySelf()) {
            // Only a service that stopped itself is destroyed. A running one stays up for later
            // calls.
            service.destroy();
        }
    }

    private static Intent nextPushIntent() {
        Intent push = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Starts of other services are taken and dropped. Every started service intent is expected
        // to name its component.
        while (push != null && !PushConnManager.PushService.class.getName().equals(push.getComponent().getClassName())) {
            push = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        return push;
    }

    /** Goes online with the control panel's button. */
    static void goOnline(MainActivity main) throws Exception {
        tapGoOnline(main);
        Journey.waitFor(() -> CarStatusManager.getInstance().isOnline());
    }

    /** Taps the control panel's go-online button (a second tap when the first only fetched the listen mode). */
    static void tapGoOnline(MainActivity main) throws Exception {
        View goOnline = main.findViewById(R.id.btn_start_off);
        goOnline.performClick();
        Journey.waitFor(() -> TrafficServiceProvider.getInstance().isAvailable());
        // When the first tap only fetched the listen mode, a second of main-looper time passes
        // before the second tap.
        if (!CarStatusManager.getInstance().isStartingOnline()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            goOnline.performClick();
        }
    }

    /** Sends every connected driver a push: the JSON of the program's common notice. */
    static void push(int pushType, String data) {
        // data goes in as raw JSON, so it must be valid JSON on its own. pushType 5 with data
        // {"a":1} gives {"pushType":5,"data":{"a":1}}.
        String json = "{\"pushType\":" + pushType + ",\"data\":" + data + "}";
        BinaryMsg message = new BinaryMsg.Builder()
                .type(PushMessageType.kPushMessageTypeHHCommonNoticeReq.getValue())
                .payload(ByteString.of(new HHCommonNoticeReq.Builder().data(json).build().toByteArray()))
                .build();
        PushRoutes.publish(null, MsgType.kMsgTypeAppPushMessageReq.getValue(), message.toByteArray());
    }

    /** An order is offered by push and grabbed on its card: the serving screen opens. */
    static OrderServingActivity grab(Journey journey, MainActivity main, String oid) throws Exception {
        // The order is offered on the home routes before the push, so requests about it find it.
        HomeRoutes.get().offer(oid);
        push(PushMessageType.kPushMessageTypeBroadOrderReq.getValue(),
                "{\"order_id\":\"" + oid + "\",\"token\":\"pt-" + oid + "\",\"type\":1}");
        // Both the fragment and its view are waited for, since the grab button is looked up in the
        // view.
        Journey.waitFor(() -> fragment(main, OrderShowDialogFragment.class) != null
                && fragment(main, OrderShowDialogFragment.class).getView() != null);
        fragment(main, OrderShowDialogFragment.class).getView().findViewById(R.id.broad_order_show_order_grab_btn).performClick();
        // Peek leaves the start in place, so getNextStartedActivity below still takes it.
        Journey.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity serving = journey.open(shadowOf(main).getNextStartedActivity());
        assertTrue(serving instanceof OrderServingActivity);
        return (OrderServingActivity) serving;
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return fragment(activity.getSupportFragmentManager(), type);
    }

    /** A child fragment of the page, once its view is made. */
    static <T extends Fragment> T fragment(Fragment parent, Class<T> type) {
        T child = fragment(parent.getChildFragmentManager(), type);
        // Null until the child's view exists, so waitFor can poll for it.
        return child != null && child.getView() != null ? child : null;
    }

    private static <T extends Fragment> T fragment(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        // Only fragments added directly to this manager are searched. The first match wins.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
