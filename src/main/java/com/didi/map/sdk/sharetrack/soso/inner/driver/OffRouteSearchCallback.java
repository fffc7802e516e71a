/*
 * Forwards off-route search notifications from the navigation engine to the bridge's infoListener.
 * Most forwarding callbacks log twice, once before the null check ("out") and once inside it
 * ("in"), so the log shows whether a listener actually received the call. The log tags name
 * different events from the methods they sit in, so search logs by the tag text.
 */
package com.didi.map.sdk.sharetrack.soso.inner.driver;

import com.didi.map.sdk.sharetrack.logging.TrackLogger;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.NavigationController;

import java.util.ArrayList;

class OffRouteSearchCallback implements NavigationController.OffRouteListener {
    final DriverControllerBridge controller;

    OffRouteSearchCallback(DriverControllerBridge bridge) {
        controller = bridge;
    }

    @Override
    public void onStatus(int searchType) {
        TrackLogger.log("searchOffRoute onBeginToSearch out");
        if (controller.infoListener != null) {
            TrackLogger.log("searchOffRoute onBeginToSearch in");
            controller.infoListener.onStatus(searchType);
        }
    }

    @Override
    public void onResult(ArrayList<NaviRoute> routeInfo, String extendInfo, boolean isFullSearch) {
        // The full-search flag is passed along unchanged with the routes and extra info.
        TrackLogger.log("searchOffRoute onFinishToSearch out");
        if (controller.infoListener != null) {
            TrackLogger.log("searchOffRoute onFinishToSearch in");
            controller.infoListener.onResult(routeInfo, extendInfo, isFullSearch);
        }
    }

    @Override
    public void onStart() {
        // Logged under the retry-fail tag even though the listener receives onStart.
        TrackLogger.log("searchOffRoute onOffRouteRetryFail out");
        if (controller.infoListener != null) {
            TrackLogger.log("searchOffRoute onOffRouteRetryFail in");
            controller.infoListener.onStart();
        }
    }

    @Override
    public void onFinish() {
        TrackLogger.log("searchOffRoute onNavigationFence");
        if (controller.infoListener != null) {
            controller.infoListener.onFinish();
        }
    }

    /**
     * Parallel road results are only logged; infoListener never sees them.
     */
    @Override
    public void onFinishParallelRoad(ArrayList<NaviRoute> arrayList, String s) {
        TrackLogger.log("searchOffRoute onFinishParallelRoad");
    }

    @Override
    public void onResult(ArrayList<NaviRoute> arrayList, String s) {
        // This tag matches the one in onPassengerSyncRouteFail, so the log alone cannot tell a
        // synced result from a sync failure.
        TrackLogger.log("searchOffRoute onFinishPassengerSyncRoud");
        if (controller.infoListener != null) {
            controller.infoListener.onResult(arrayList, s);
        }
    }

    @Override
    public void onPassengerSyncRouteFail() {
        TrackLogger.log("searchOffRoute onFinishPassengerSyncRoud");
    }

    @Override
    public void onCancel() {
        TrackLogger.log("searchOffRoute onOffRouteRequestTimeOut out");
        if (controller.infoListener != null) {
            TrackLogger.log("searchOffRoute onOffRouteRequestTimeOut in");
            controller.infoListener.onCancel();
        }
    }
}
