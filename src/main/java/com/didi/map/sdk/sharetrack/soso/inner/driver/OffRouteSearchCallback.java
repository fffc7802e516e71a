package com.didi.map.sdk.sharetrack.soso.inner.driver;

import com.didi.map.sdk.sharetrack.logging.TrackLogger;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.NavigationController;

import java.util.ArrayList;

/**
 * Forwards off-route search callbacks to the bridge's info listener. The "out" log line is written
 * on every call and the "in" line only when a listener is set, so the log shows whether the
 * callback reached a listener.
 */
class OffRouteSearchCallback implements NavigationController.OffRouteListener {
    final DriverControllerBridge controller;

    OffRouteSearchCallback(DriverControllerBridge bridge) {
        controller = bridge;
    }

    @Override
    public void onBeginToSearch(int searchType) {
        TrackLogger.log("searchOffRoute onBeginToSearch out");
        if (controller.infoListener != null) {
            TrackLogger.log("searchOffRoute onBeginToSearch in");
            controller.infoListener.onBeginToSearch(searchType);
        }
    }

    @Override
    public void onFinishToSearch(ArrayList<NaviRoute> routeInfo, String extendInfo, boolean isFullSearch) {
        TrackLogger.log("searchOffRoute onFinishToSearch out");
        if (controller.infoListener != null) {
            TrackLogger.log("searchOffRoute onFinishToSearch in");
            controller.infoListener.onFinishToSearch(routeInfo, extendInfo, isFullSearch);
        }
    }

    @Override
    public void onOffRouteRetryFail() {
        TrackLogger.log("searchOffRoute onOffRouteRetryFail out");
        if (controller.infoListener != null) {
            TrackLogger.log("searchOffRoute onOffRouteRetryFail in");
            controller.infoListener.onOffRouteRetryFail();
        }
    }

    @Override
    public void onNavigationFence() {
        TrackLogger.log("searchOffRoute onNavigationFence");
        if (controller.infoListener != null) {
            controller.infoListener.onNavigationFence();
        }
    }

    /**
     * Parallel road results are only logged and never forwarded.
     */
    @Override
    public void onFinishParallelRoad(ArrayList<NaviRoute> arrayList, String s) {
        TrackLogger.log("searchOffRoute onFinishParallelRoad");
    }

    @Override
    public void onFinishPassengerSyncRoute(ArrayList<NaviRoute> arrayList, String s) {
        TrackLogger.log("searchOffRoute onFinishPassengerSyncRoud");
        if (controller.infoListener != null) {
            controller.infoListener.onFinishPassengerSyncRoute(arrayList, s);
        }
    }

    /**
     * A failed passenger route sync is only logged. The info listener is not told, unlike a
     * successful sync.
     */
    @Override
    public void onPassengerSyncRouteFail() {
        TrackLogger.log("searchOffRoute onFinishPassengerSyncRoud");
    }

    @Override
    public void onOffRouteRequestTimeOut() {
        TrackLogger.log("searchOffRoute onOffRouteRequestTimeOut out");
        if (controller.infoListener != null) {
            TrackLogger.log("searchOffRoute onOffRouteRequestTimeOut in");
            controller.infoListener.onOffRouteRequestTimeOut();
        }
    }
}
