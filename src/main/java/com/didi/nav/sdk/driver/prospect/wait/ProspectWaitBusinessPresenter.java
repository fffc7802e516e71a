package com.didi.nav.sdk.driver.prospect.wait;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.data.model.ToggleData;
import com.didi.nav.sdk.driver.data.model.VisibleData;
import com.didi.nav.sdk.driver.order.wait.BaseWaitBusinessPresenter;
import com.didi.nav.sdk.driver.order.wait.OrderContract;
import com.didi.nav.sdk.driver.psglocation.MarkerManager;
import com.didi.nav.sdk.driver.utils.MapRouteFetcher;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;
import com.didichuxing.map.maprouter.sdk.base.i;
import com.didichuxing.map.maprouter.sdk.base.n;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Wait-stage presenter. It re-zooms the map to the pickup point and the driver every 8 seconds
 * unless the driver is operating the map.
 */
public class ProspectWaitBusinessPresenter extends BaseWaitBusinessPresenter implements
        WaitContract.WaitPresenterContract {

    private static final String TAG = "ProspectWaitBusinessPresenter";

    private static final int AUTO_ZOOM_MSG = 101;

    private static final int AUTO_ZOOM_DELAY_MS = 8 * 1000;

    private n routeInfo;

    private MarkerManager psgLocation;

    private WaitContract.WaitViewContract waitView;

    /**
     * These flags are package-visible because AutoZoomHandler and WaitRouteCallback read and write
     * them.
     */
    boolean mapVisible = true;

    boolean operating = false;

    boolean fullNavActive = false;

    Handler autoZoomHandler = new AutoZoomHandler(this, Looper.getMainLooper());

    public ProspectWaitBusinessPresenter(OrderContract.OrderViewContract view, String orderId, int passengerCount) {
        super(view, orderId, passengerCount);
        waitView = (WaitContract.WaitViewContract) view;
    }

    @Override
    protected void onOperationChanged(boolean executing) {
        NavLogger.info(TAG, "operationMap isOperation：" + executing);
        // While the map is being operated the auto-zoom is paused; it restarts when the driver
        // lets go.
        if (executing) {
            waitView.setZoomBtnEnabled(true);
            stopAutoZoomTimer();
            operating = true;
        } else {
            startAutoZoomTimer();
            // The zoom button is disabled only if no operation happened since the last reset.
            if (!operating) {
                NavLogger.info(TAG, String.format("operationMap updateZoomBtnStatus:"));
                waitView.setZoomBtnEnabled(false);
            }
        }
    }

    @Override
    protected void onLocationUpdated(LatLng latLng) {
        if (markerManager != null) {
            // Moves the marker to the route point, not to latLng; onMapReady passes null here.
            markerManager.updatePosition(getRoutePoint(), 98);
        }
        refreshRoute();
    }

    private LatLng getCurrentRoutePoint() {
        return routeInfo != null ? convertLatLng(routeInfo.b()) : null;
    }

    @Override
    public void start(@NonNull i options) {
        // options must be an n, or the cast throws ClassCastException.
        this.routeInfo = (n) options;
        super.start(options);

        this.fullNavActive = false;

        // Registered here and unregistered in destroy, so a second start without destroy would
        // register twice and EventBus would throw.
        EventBus.getDefault().register(this);

        startAutoZoomTimer();
        NavLogger.info(TAG, "onStart()");
    }

    @Override
    protected void onMapReady(com.didi.map.outer.map.c map) {
        MapRouteFetcher.fetch(orderParams.getOrderId(), markerManager, context, map, view, null, "wait_service",
                new WaitRouteCallback(this, map));
        if (map != null) {
            psgLocation = new MarkerManager(context, map);
        }
        onLocationUpdated((LatLng)null);
    }

    @Override
    protected LatLng convertLatLng(com.didi.common.map.model.LatLng point) {
        if (point != null) {
            return new LatLng(point.latitude, point.longitude);
        }
        return null;
    }

    @Override
    protected LatLng getStartPoint() {
        LatLng pos = NavGuardUtils.toLatLng(LocationClient.getInstance(context).getLastKnownLocation());
        // Falls back to routeInfo.b() when no located position is available.
        return pos != null ? pos : getCurrentRoutePoint();
    }

    @Override
    protected LatLng getRoutePoint() {
        // Throws NullPointerException if called before start has set routeInfo.
        return convertLatLng(routeInfo.c());
    }

    @Override
    public void destroy() {
        super.destroy();
        // Set to true so that any pending auto-zoom message returns without posting another.
        fullNavActive = true;

        waitView.onDestroyView();

        stopAutoZoomTimer();

        if (psgLocation != null) {
            psgLocation.clearMarkers();
            psgLocation = null;
        }

        if (markerManager != null) {
            markerManager.remove();
        }

        EventBus.getDefault().unregister(this);
        // Nulled after stopAutoZoomTimer; the timer methods check for null, but the handler's own
        // re-post does not.
        autoZoomHandler = null;

        NavLogger.info(TAG, "onStop()");
    }

    @Override
    protected void refreshRoute() {
        List<LatLng> ps = new ArrayList<>();

        // Always includes the route point; the driver's last location is added only if it can be
        // obtained.
        ps.add(getRoutePoint());

        // fetch last location
        if (lastLocation == null) {
            lastLocation = LocationClient.getInstance(context).getLastKnownLocation();
        }
        if (lastLocation != null) {
            ps.add(new LatLng(lastLocation.d(), lastLocation.e()));
        }
        zoomToPoints(ps);
    }

    @Override
    protected List<com.didi.navi.outer.a.a_2.b> getOverlayItems() {
        return null;
    }

    @Override
    protected OrderContract.OrderStateContext getPassengerInfo() {
        return null;
    }

    // event bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapVisibleEvent(ToggleData toggleData) {
        if (toggleData != null) {
            mapVisible = toggleData.getEnabled();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgViewEvent(VisibleData visibleData) {
        if (visibleData != null && visibleData.getVisible()){
            waitView.onMsgShow();
        } else {
            waitView.onMsgHide();
        }
    }

    @Override
    public void onZoomLevelChanged(int level) {
        this.zoomLevel = level;
        refreshRoute();
    }

    @Override
    public void onMarginChanged(int margin) {
        this.margin = margin;
        refreshRoute();
    }

    @Override
    public void zoomToBestView() {
        MapRouteFetcher.showBestView(context, false, view, false);
    }

    @Override
    public void resetOperating() {
        operating = false;
        refreshRoute();
    }

    /**
     * Any pending message is removed first, so only one auto-zoom is ever queued, 8000 ms after
     * the last call.
     */
    final void startAutoZoomTimer() {
        fullNavActive = false;
        if (autoZoomHandler != null) {
            autoZoomHandler.removeMessages(AUTO_ZOOM_MSG);
            autoZoomHandler.sendEmptyMessageDelayed(AUTO_ZOOM_MSG, AUTO_ZOOM_DELAY_MS);
        }
    }

    final void stopAutoZoomTimer() {
        fullNavActive = true;
        if (autoZoomHandler != null) {
            autoZoomHandler.removeMessages(AUTO_ZOOM_MSG);
        }
    }

}
