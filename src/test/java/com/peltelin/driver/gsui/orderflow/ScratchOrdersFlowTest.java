package com.peltelin.driver.gsui.orderflow;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.peltelin.driver.broadorder.BroadOrderManager;
import com.peltelin.driver.broadorder.model.BroadOrder;
import com.peltelin.driver.gsui.broadorder.ordercard.ordershow.OrderShowDialogFragment;
import com.peltelin.driver.gsui.more.settings.AboutActivity;
import com.peltelin.driver.gsui.orderflow.orderrunning.OrderServingActivity;
import com.peltelin.driver.gsui.orderflow.tripend.view.TripEndActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localserver.HomeRoutes;
import localserver.LocalServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScratchOrdersFlowTest {

    private static void pump() throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    private static void slide(android.view.View sliderBottom) throws Exception {
        android.view.View button = sliderBottom.findViewById(com.peltelin.driver.R.id.sl_button);
        for (java.lang.reflect.Field field : button.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            Object value = field.get(button);
            if (value != null && value.getClass().getSimpleName().equals("SliderBottomSlideListener")) {
                java.lang.reflect.Method m = value.getClass().getDeclaredMethod("onSlideConfirmed");
                m.setAccessible(true);
                m.invoke(value);
                return;
            }
        }
        System.out.println("SCRATCH no slide callback");
    }

    @Test
    public void flow() throws Exception {
        LocalServer.start();
        HomeRoutes routes = HomeRoutes.get();
        routes.offer("o1");
        FragmentActivity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        com.peltelin.driver.homepage.manager.CarStatusManager.getInstance().startOnline();
        pump();
        System.out.println("SCRATCH online=" + com.peltelin.driver.homepage.manager.CarStatusManager.getInstance().isOnline() + " starting=" + com.peltelin.driver.homepage.manager.CarStatusManager.getInstance().isStartingOnline());
        BroadOrder order = new BroadOrder();
        order.mOid = "o1";
        order.mPushToken = "pt";
        order.mTWait = 15;
        BroadOrderManager.getInstance().handleNewOrder(order);
        pump();
        OrderShowDialogFragment card = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            System.out.println("SCRATCH fragment " + f);
            if (f instanceof OrderShowDialogFragment) card = (OrderShowDialogFragment) f;
        }
        System.out.println("SCRATCH card " + card);
        card.getView().findViewById(com.peltelin.driver.R.id.broad_order_show_order_grab_btn).performClick();
        pump();
        System.out.println("SCRATCH calls " + routes.calls());
        Intent next = shadowOf(host).getNextStartedActivity();
        if (next == null) next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("SCRATCH next " + next);
        OrderServingActivity serving = Robolectric.buildActivity(OrderServingActivity.class, next).setup().get();
        pump();
        for (Fragment f : serving.getSupportFragmentManager().getFragments()) {
            System.out.println("SCRATCH serving fragment " + f);
        }
        for (int step = 0; step < 4; step++) {
            android.view.View slider = serving.getWindow().getDecorView().findViewById(com.peltelin.driver.R.id.slide_btn);
            slide(slider);
            pump();
            System.out.println("SCRATCH step " + step + " status=" + routes.order("o1").status + " calls=" + routes.calls());
            for (Fragment f : serving.getSupportFragmentManager().getFragments()) {
                System.out.println("SCRATCH serving fragment " + f);
                if (f instanceof com.peltelin.driver.gsui.orderflow.orderrunning.orderbill.BillFragment) {
                    slide(f.getView().findViewById(com.peltelin.driver.R.id.sl_bottom_finish));
                    pump();
                    System.out.println("SCRATCH after finish status=" + routes.order("o1").status + " calls=" + routes.calls());
                    Intent te = shadowOf(serving).getNextStartedActivity();
                    System.out.println("SCRATCH tripend intent " + te);
                    if (te != null) {
                        TripEndActivity tripEnd = Robolectric.buildActivity(TripEndActivity.class, te).setup().get();
                        pump();
                        System.out.println("SCRATCH tripend finishing=" + tripEnd.isFinishing() + " calls=" + routes.calls());
                    }
                    return;
                }
            }
        }
    }
}
