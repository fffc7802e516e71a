/*
 * Keeps the destination and the driver's last known position framed on the wait page map. When map
 * interaction ends, it restarts an 8-second auto zoom loop that AutoZoomHandler runs. Three
 * package-private flags are shared with the helper classes: mapVisible, from EventBus ToggleData
 * events, gates each refit; operating records a user gesture; fullNavActive stops the loop.
 * onStart stores the ProspectRoute and registers with EventBus, and destroy undoes the
 * registration, clears markers and drops the handler.
 */
package com.didi.nav.sdk.driver.prospect.wait;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.data.model.ToggleData;
import com.didi.nav.sdk.driver.data.model.VisibleData;
import com.didi.map.outer.map.BaseMap;
import com.didi.nav.sdk.driver.order.route.BaseWaitBusinessPresenter;
import com.didi.nav.sdk.driver.order.route.RouteContract;
import com.didi.navi.outer.order.OrderInfo2;
import com.didi.nav.sdk.driver.psglocation.MarkerManager;
import com.didi.nav.sdk.driver.utils.MapRouteFetcher;
import com.didichuxing.bigdata.dp.locsdk.LocationClient;
import com.didichuxing.map.maprouter.sdk.base.ProspectRoute;
import com.didichuxing.map.maprouter.sdk.base.RouteBase;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProspectWaitBusinessPresenter extends BaseWaitBusinessPresenter implements
        WaitContract.WaitPresenterContract {

    private static final String TAG = "ProspectWaitBusinessPresenter";

    /**
     * Calling removeMessages with this code before each send keeps a restart from leaving an
     * earlier pending zoom behind.
     */
    private static final int AUTO_ZOOM_MSG = 101;

    private static final int AUTO_ZOOM_DELAY_MS = 8 * 1000;

    private ProspectRoute routeInfo;

    private MarkerManager psgLocation;

    private WaitContract.WaitViewContract waitView;

    /**
     * When false, the auto zoom loop keeps ticking but skips refreshView.
     */
    boolean mapVisible = true;

    /**
     * Set when a map gesture starts. While it stays true, ending the gesture leaves the zoom
     * button shown. It is cleared by each auto zoom tick and by resetOperating.
     */
    boolean operating = false;

    /**
     * Set by stopAutoZoomTimer and destroy, and cleared by startAutoZoomTimer and onStart;
     * AutoZoomHandler ends its loop when it reads true.
     */
    boolean fullNavActive = false;

    /**
     * Bound to the main looper so ticks run on the UI thread. It is nulled in destroy, after which
     * the start and stop timer methods do nothing.
     */
    Handler autoZoomHandler = new AutoZoomHandler(this, Looper.getMainLooper());

    public ProspectWaitBusinessPresenter(RouteContract.MapPresenter view, String orderId, int passengerCount) {
        super(view, orderId, passengerCount);
        // The map presenter passed in must also implement WaitViewContract, or this cast throws
        // ClassCastException.
        waitView = (WaitContract.WaitViewContract) view;
    }

    @Override
    protected void setMapInteracting(boolean executing) {
        NavLogger.info(TAG, "operationMap isOperation：" + executing);
        // A gesture start shows the zoom button and pauses auto zoom. A gesture end restarts the
        // 8-second timer and hides the button only if operating was cleared by a tick or by
        // resetOperating in between.
        if (executing) {
            waitView.setZoomBtnEnabled(true);
            stopAutoZoomTimer();
            operating = true;
        } else {
            startAutoZoomTimer();
            if (!operating) {
                NavLogger.info(TAG, String.format("operationMap updateZoomBtnStatus:"));
                waitView.setZoomBtnEnabled(false);
            }
        }
    }

    @Override
    protected void setStartPoint(LatLng latLng) {
        // The latLng argument is not read; the end marker always goes to the route destination
        // before the view is refit.
        if (locationTracker != null) {
            locationTracker.setEndMarker(getDestination(), 98);
        }
        refreshView();
    }

    private LatLng getCurrentRoutePoint() {
        // Used by getOrigin as a fallback when the location client has no fix; it is null until
        // onStart stores a route.
        return routeInfo != null ? toLatLng(routeInfo.getStartPoint()) : null;
    }

    @Override
    public void onStart(@NonNull RouteBase options) {
        // Any RouteBase other than a ProspectRoute makes this cast throw ClassCastException.
        this.routeInfo = (ProspectRoute) options;
        super.onStart(options);

        this.fullNavActive = false;

        // Registration activates the two @Subscribe handlers below. EventBus rejects registering
        // the same subscriber twice, so onStart needs a destroy before it runs again.
        EventBus.getDefault().register(this);

        startAutoZoomTimer();
        NavLogger.info(TAG, "onStart()");
    }

    @Override
    protected void onMapReady(BaseMap map) {
        // WaitRouteCallback stops auto zoom and moves the camera on each location update, and
        // restarts the timer when location is lost.
        MapRouteFetcher.fetch(mapPresenter.getMapView(), locationTracker, context, map, orderId, null, "wait_service",
                new WaitRouteCallback(this, map));
        // Passenger markers exist only when a map was supplied, which is why destroy null-checks
        // psgLocation.
        if (map != null) {
            psgLocation = new MarkerManager(context, map);
        }
        // Places the end marker and fits the first view once the map is ready.
        setStartPoint((LatLng)null);
    }

    protected LatLng convertLatLng(com.didi.common.map.model.LatLng point) {
        if (point != null) {
            return new LatLng(point.latitude, point.longitude);
        }
        return null;
    }

    @Override
    protected LatLng getOrigin() {
        // Prefers the location client's last fix, and falls back to the route start point.
        LatLng pos = NavGuardUtils.toLatLng(LocationClient.getInstance(context).getLastLocation());
        return pos != null ? pos : getCurrentRoutePoint();
    }

    @Override
    protected LatLng getDestination() {
        // Needs onStart to have stored routeInfo first.
        return toLatLng(routeInfo.getEndPoint());
    }

    @Override
    public void destroy() {
        super.destroy();
        // With this flag set and the pending message removed below, no queued tick can restart the
        // loop.
        fullNavActive = true;

        waitView.onDestroyView();

        stopAutoZoomTimer();

        if (psgLocation != null) {
            psgLocation.clearMarkers();
            psgLocation = null;
        }

        if (locationTracker != null) {
            locationTracker.clearAll();
        }

        EventBus.getDefault().unregister(this);
        // After this, startAutoZoomTimer and stopAutoZoomTimer only change fullNavActive.
        autoZoomHandler = null;

        NavLogger.info(TAG, "onStop()");
    }

    @Override
    protected void refreshView() {
        // The frame always includes the destination, plus the driver's position when one is known.
        // lastLocation is read from the location client only while it is null and is reused
        // afterwards.
        List<LatLng> ps = new ArrayList<>();

        ps.add(getDestination());

        // fetch last location
        if (lastLocation == null) {
            lastLocation = LocationClient.getInstance(context).getLastLocation();
        }
        if (lastLocation != null) {
            ps.add(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));
        }
        zoomToPoints(ps);
    }

    @Override
    protected List<OrderInfo2.Waypoint> getWaypoints() {
        return null;
    }

    @Override
    protected RouteContract.RouteSearcher getRouteSearcher() {
        return null;
    }

    // event bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapVisibleEvent(ToggleData toggleData) {
        // A null event leaves mapVisible unchanged.
        if (toggleData != null) {
            mapVisible = toggleData.getEnabled();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgViewEvent(VisibleData visibleData) {
        // A null event falls into the else branch and hides the message view.
        if (visibleData != null && visibleData.getVisible()){
            waitView.onMsgShow();
        } else {
            waitView.onMsgHide();
        }
    }

    @Override
    public void onZoomLevelChanged(int level) {
        // WaitWidgetMarginListener passes the widget's bottom margin here, and it is stored as
        // bottomInset before refitting.
        this.bottomInset = level;
        refreshView();
    }

    @Override
    public void onMarginChanged(int margin) {
        this.topInset = margin;
        refreshView();
    }

    @Override
    public void zoomToBestView() {
        refreshView();
    }

    @Override
    public void resetOperating() {
        operating = false;
        refreshView();
    }

    final void startAutoZoomTimer() {
        // Clearing the flag lets AutoZoomHandler keep looping. Removing before sending leaves a
        // single tick pending, 8000 ms from this call.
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
