package com.didichuxing.map.maprouter.sdk.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.common.map.model.LatLng;
import com.didi.map.setting.sdk.NavSettingStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The map router as the order screens build it, and navigation started for it: the built-in
 * navigation, an outside app, the fallback when that app is missing, and the wait for the
 * driver's choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MapRouterTest {

    /**
     * The outside app's link must carry this latitude as text, so changing it changes the expected
     * "lat" value further down.
     */
    private static final LatLng STATION = new LatLng(39.9029, 116.4270);

    @Test
    public void theRouterViewShowsTheMapAndTheOrderPanels() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MapRouterView router = new MapRouterView(activity);
        // the registry's router factory supplies the business view, which shows the map
        assertNull(router.getMapView());
        // The cast assumes the registry's business view is the router's first child; a different
        // child order breaks it before any assertion runs.
        assertNotNull(((com.didi.nav.sdk.MapRouterView) router.getChildAt(0)).getMapView());
        // The router hands out itself as its view, not the business view inside it.
        assertSame(router, router.getView());
        router.onCreate(null);
        router.onResume();

        RouterUi.RouterPresenter presenter = router.getPresenter();
        presenter.setMode(260);
        presenter.setOrderId("order-1");
        presenter.setOrderStatus(4);
        // the screen's top panel goes over the map until a scene takes it
        FrameLayout top = new FrameLayout(activity);
        presenter.attachTopView(top);
        // The panel goes into the business view (child 0), not into the router itself.
        assertSame(router.getChildAt(0), top.getParent());
        assertEquals(260, presenter.getMode());
        assertFalse(presenter.isNavigating());
        // a new panel takes its place
        FrameLayout other = new FrameLayout(activity);
        presenter.attachTopView(other);
        assertSame(router.getChildAt(0), other.getParent());
        router.onPause();
        router.onDestroy();
    }

    @Test
    public void navigationGoesToTheChosenAppOrFallsBackToTheBuiltInOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger builtIn = new AtomicInteger();
        // Each request for the built-in navigation bumps this count, so the counts below show
        // which path every call took.
        NavLauncher.RouteRequester requester = builtIn::incrementAndGet;

        // The "local" type goes straight to the built-in navigation without looking for an outside
        // app.
        NavLauncher.startNav(activity, "local", STATION, "Station", requester, false, true);
        assertEquals(1, builtIn.get());

        // the outside app is not installed: the built-in navigation takes over
        NavLauncher.startNav(activity, "com.autonavi.minimap", STATION, "Station", requester, false, true);
        assertEquals(2, builtIn.get());
        // The fallback must not start any activity as well as asking for the built-in route.
        assertNull(shadowOf(activity).getNextStartedActivity());

        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("androidamap");
        ComponentName amap = new ComponentName("com.autonavi.minimap", "com.autonavi.map.MapActivity");
        // With the activity and its filter for the androidamap scheme registered, the package
        // manager resolves the link, so the launcher treats the app as installed.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(amap);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(amap, filter);
        NavLauncher.startNav(activity, "com.autonavi.minimap", STATION, "Station", requester, false, true);
        // The count stays at 2 because the outside app took this call.
        assertEquals(2, builtIn.get());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("androidamap", started.getData().getScheme());
        assertEquals("navi", started.getData().getHost());
        assertEquals("39.9029", started.getData().getQueryParameter("lat"));

        // no navigation chosen yet: the launcher waits for the choice, then starts it once
        NavSettingStore.getInstance(activity).setNavType("");
        HeatNavLauncher.launch(activity, STATION, "Station", requester, false);
        assertTrue(NavLauncher.isSelectingNav);
        assertEquals(2, builtIn.get());
        Intent choice = new Intent(NavLauncher.ACTION_NAV_SELECTED).putExtra("isValid", true);
        // The type is stored before the broadcast that announces it, so it is already in place
        // when the waiting launch resumes.
        NavSettingStore.getInstance(activity).setNavType("local");
        LocalBroadcastManager.getInstance(activity).sendBroadcast(choice);
        // LocalBroadcastManager delivers through a main-thread handler, so nothing arrives until
        // the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, builtIn.get());
        assertFalse(NavLauncher.isSelectingNav);
        // A second announcement must start nothing, because the wait ended with the first one.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(choice);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, builtIn.get());
    }

    @Test
    public void theQuickSettingChoiceStartsTheWaitingNavigation() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger builtIn = new AtomicInteger();
        NavSettingStore.getInstance(activity).setNavType("");
        // The flag is static and outlives other tests, so it is cleared first to make this launch
        // begin the wait afresh.
        NavLauncher.isSelectingNav = false;
        HeatNavLauncher.launch(activity, STATION, "Station", builtIn::incrementAndGet, false);

        // The launch only records the intent; the window activity is then built by hand from that
        // same intent.
        com.didi.map.setting.sdk.MapQuickSettingWindowActivity.launch(activity, false);
        Intent window = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.didi.map.setting.sdk.MapQuickSettingWindowActivity.class.getName(),
                window.getComponent().getClassName());
        android.app.Activity quick = Robolectric.buildActivity(
                com.didi.map.setting.sdk.MapQuickSettingWindowActivity.class, window).setup().get();
        android.view.ViewGroup list = (android.view.ViewGroup) ((android.view.ViewGroup) quick.findViewById(
                android.R.id.content)).getChildAt(0);
        // Each entry in the list is tagged with the navigation type it selects.
        list.findViewWithTag("local").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(quick.isFinishing());
        assertEquals("local", NavSettingStore.getInstance(activity).getNavType());
        assertEquals(1, builtIn.get());
        assertFalse(NavLauncher.isSelectingNav);
    }
}
