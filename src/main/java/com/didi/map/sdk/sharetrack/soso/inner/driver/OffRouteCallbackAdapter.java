package com.didi.map.sdk.sharetrack.soso.inner.driver;

import com.didi.map.navigation.listener.RouteResultListener;
import com.didi.map.sdk.sharetrack.logging.TrackLogger;
import com.didi.navi.outer.navigation.NaviRoute;

import java.util.ArrayList;

/**
 * Forwards every off-route event to the callback set through setOffRouteCallback; with none set,
 * events are only logged.
 */
class OffRouteCallbackAdapter implements RouteResultListener {

    final DriverNavigator owner;

    OffRouteCallbackAdapter(DriverNavigator driverNavigator) {
        this.owner = driverNavigator;
    }

    @Override
    public void onBeginToSearch(int searchRouteOption) {
        // The "out" line logs every call and "in" only when a callback is present, so their counts
        // show dropped events.
        TrackLogger.log("searchOffRoute onBeginToSearch out");
        if (this.owner.offRouteCallback != null) {
            TrackLogger.log("searchOffRoute onBeginToSearch in");
            this.owner.offRouteCallback.onBeginToSearch(searchRouteOption);
        }

    }

    @Override
    public void onFinishToSearch(ArrayList<NaviRoute> route, String tip, boolean isFirstSearchSuccess) {
        TrackLogger.log("searchOffRoute onFinishToSearch out");
        if (this.owner.offRouteCallback != null) {
            TrackLogger.log("searchOffRoute onFinishToSearch in");
            // The route list and tip are passed through unchanged, so null values reach the
            // callback as they are.
            this.owner.offRouteCallback.onFinishToSearch(route, tip, isFirstSearchSuccess);
        }
    }

    @Override
    public void onOffRouteRetryFail() {
        TrackLogger.log("searchOffRoute onOffRouteRetryFail");
        if (this.owner.offRouteCallback != null) {
            this.owner.offRouteCallback.onOffRouteRetryFail();
        }
    }

    @Override
    public void onFinishPassengerSyncRoute(ArrayList<NaviRoute> arrayList, String s) {
        TrackLogger.log("searchOffRoute onFinishPassengerSyncRoud");
        if (this.owner.offRouteCallback != null) {
            this.owner.offRouteCallback.onFinishPassengerSyncRoute(arrayList, s);
        }
    }

    @Override
    public void onNavigationFence() {
        TrackLogger.log("searchOffRoute onNavigationFence");
        if (this.owner.offRouteCallback != null) {
            this.owner.offRouteCallback.onNavigationFence();
        }
    }

    @Override
    public void onOffRouteRequestTimeOut() {
        TrackLogger.log("searchOffRoute onOffRouteRequestTimeOut");
        if (this.owner.offRouteCallback != null) {
            this.owner.offRouteCallback.onOffRouteRequestTimeOut();
        }
    }
}
