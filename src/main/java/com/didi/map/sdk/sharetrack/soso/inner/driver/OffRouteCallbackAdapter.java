/*
 * Relays each route-result callback from the engine to the owner's offRouteCallback, reading the
 * field every time so the caller can set or clear it whenever needed. Every method logs first, so
 * events are recorded even when no callback is registered; onStatus and the three-argument
 * onResult log a second line when they forward. The log texts differ from the interface method
 * names, so searching logs by method name will not find them.
 */
package com.didi.map.sdk.sharetrack.soso.inner.driver;

import com.didi.map.navigation.listener.RouteResultListener;
import com.didi.map.sdk.sharetrack.logging.TrackLogger;
import com.didi.navi.outer.navigation.NaviRoute;

import java.util.ArrayList;

class OffRouteCallbackAdapter implements RouteResultListener {

    final DriverNavigator owner;

    OffRouteCallbackAdapter(DriverNavigator driverNavigator) {
        this.owner = driverNavigator;
    }

    @Override
    public void onStatus(int searchRouteOption) {
        TrackLogger.log("searchOffRoute onBeginToSearch out");
        if (this.owner.offRouteCallback != null) {
            TrackLogger.log("searchOffRoute onBeginToSearch in");
            this.owner.offRouteCallback.onStatus(searchRouteOption);
        }

    }

    @Override
    public void onResult(ArrayList<NaviRoute> route, String tip, boolean isFirstSearchSuccess) {
        TrackLogger.log("searchOffRoute onFinishToSearch out");
        if (this.owner.offRouteCallback != null) {
            TrackLogger.log("searchOffRoute onFinishToSearch in");
            this.owner.offRouteCallback.onResult(route, tip, isFirstSearchSuccess);
        }
    }

    @Override
    public void onStart() {
        TrackLogger.log("searchOffRoute onOffRouteRetryFail");
        if (this.owner.offRouteCallback != null) {
            this.owner.offRouteCallback.onStart();
        }
    }

    @Override
    public void onResult(ArrayList<NaviRoute> arrayList, String s) {
        TrackLogger.log("searchOffRoute onFinishPassengerSyncRoud");
        if (this.owner.offRouteCallback != null) {
            this.owner.offRouteCallback.onResult(arrayList, s);
        }
    }

    @Override
    public void onFinish() {
        TrackLogger.log("searchOffRoute onNavigationFence");
        if (this.owner.offRouteCallback != null) {
            this.owner.offRouteCallback.onFinish();
        }
    }

    @Override
    public void onCancel() {
        TrackLogger.log("searchOffRoute onOffRouteRequestTimeOut");
        if (this.owner.offRouteCallback != null) {
            this.owner.offRouteCallback.onCancel();
        }
    }
}
