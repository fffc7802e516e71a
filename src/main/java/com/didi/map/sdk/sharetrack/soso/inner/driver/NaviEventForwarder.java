/*
 * Adapts the navigation engine's NavigationListener callbacks onto the bridge's errorListener.
 * Most callbacks null-check controller.errorListener at call time and pass their arguments
 * straight to one listener method, so a listener set or cleared on the bridge applies from the
 * next event on. onArriveDestination has its own logic: it latches the shared hasArrived flag, may
 * recenter the map, and tells the engine about arrival even when no listener is set. Some
 * callbacks have empty bodies and their events stop here.
 */
package com.didi.map.sdk.sharetrack.soso.inner.driver;

import android.graphics.drawable.Drawable;

import com.didi.map.outer.model.LatLng;
import com.didi.map.sdk.sharetrack.logging.TrackLogger;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.core.model.ParallelRoadInfo;
import com.didi.navi.outer.navigation.LaneInfo;
import com.didi.navi.outer.navigation.NaviEvent;
import com.didi.navi.outer.navigation.NavigationController;
import com.didi.navi.outer.navigation.NavigationGlobal;
import com.didi.navi.outer.navigation.NavigationTrafficResult;
import com.didi.navi.outer.navigation.RouteEvent;
import com.didi.navi.outer.navigation.RouteInfo;
import com.didi.navi.outer.navigation.NextRouteInfo;

import java.util.ArrayList;
import java.util.List;

class NaviEventForwarder implements NavigationController.NavigationListener {
    /**
     * The bridge is read on every callback for errorListener, hasArrived, mapView, the normal
     * anchors and naviEngine; this class keeps no copies of them.
     */
    final DriverControllerBridge controller;

    NaviEventForwarder(DriverControllerBridge bridge) {
        controller = bridge;
    }

    @Override
    public void onArriveDestination(NavArrivedEventBackInfo info) {
        // arrival is handled only once
        if (controller.hasArrived) {
            return;
        }
        // Set before the listener runs, so a repeated arrival event, even one raised from inside
        // onArrived, returns at the check above.
        controller.hasArrived = true;
        if (controller.errorListener != null) {
            controller.errorListener.onArrived(info);
        }
        // Recentering needs both a map view and its map and happens only in naviMode 3; it uses
        // the bridge's normal anchor proportions.
        if (controller.mapView != null && controller.mapView.getMap() != null && NavigationGlobal.naviMode == 3) {
            TrackLogger.log("navigationer onArriveDestination setMapScreenCenterProportion 2d");
            controller.mapView.getMap().setMapScreenCenterProportion(controller.normalAnchorX, controller.normalAnchorY);
        }
        // These two engine calls run whether or not a listener or map exists; the route is removed
        // from the map before the engine is told of arrival.
        controller.naviEngine.removeFromMap();
        controller.naviEngine.arriveDestination();
    }

    @Override
    public void onUpdateEventIds(int type, long[] eventIds) {
        // The same long[] object is handed on, so the listener and the engine share one array.
        if (controller.errorListener != null) {
            controller.errorListener.onTimesEvent(type, eventIds);
        }
    }

    @Override
    public void onUpdateSegmentIndex(int index) {
        // The segment index is forwarded unchanged to onZoomChanged.
        if (controller.errorListener != null) {
            controller.errorListener.onZoomChanged(index);
        }
    }

    @Override
    public void onUpdateRoadName(String roadName) {
        // The road name, null included, is forwarded as given to onRemoved.
        if (controller.errorListener != null) {
            controller.errorListener.onRemoved(roadName);
        }
    }

    @Override
    public void onLocationStateChanged(boolean available) {
        if (controller.errorListener != null) {
            controller.errorListener.onLockChanged(available);
        }
    }

    @Override
    public void onNaviStart() {
        if (controller.errorListener != null) {
            controller.errorListener.onStart();
        }
    }

    @Override
    public void onRecalculateFinish() {
        if (controller.errorListener != null) {
            controller.errorListener.onRefresh();
        }
    }

    @Override
    public void onShowTip(String text, RouteEvent info, NextRouteInfo style) {
        if (controller.errorListener != null) {
            controller.errorListener.onRouteEvent(text, info, style);
        }
    }

    /**
     * Voice text, parallel road info and toast text are dropped here; errorListener never receives
     * them through this class.
     */
    @Override
    public void onVoiceText(String ttsText, String virtualText) {
    }

    @Override
    public void onParallelRoadInfo(ParallelRoadInfo link) {
    }

    @Override
    public void onShowToast(String text) {
    }

    @Override
    public void onProgressUpdate(int first, int second, long time) {
        if (controller.errorListener != null) {
            controller.errorListener.onTimeUpdate(first, second, time);
        }
    }

    /**
     * The lane list is passed as the same ArrayList instance to onRouteList.
     */
    @Override
    public void onShowLaneInfo(String roadName, ArrayList<RouteInfo> arrayList) {
        if (controller.errorListener != null) {
            controller.errorListener.onRouteList(roadName, arrayList);
        }
    }

    @Override
    public void onProgressChanged(int first, int second, float time) {
        if (controller.errorListener != null) {
            controller.errorListener.onProgress(first, second, time);
        }
    }

    @Override
    public void onShowEnlargedImage(String roadName, Drawable drawable) {
        if (controller.errorListener != null) {
            controller.errorListener.onIconChanged(roadName, drawable);
        }
    }

    /**
     * This overload carries the segment index through to the three-argument onIconChanged, so the
     * listener can tell which segment the image belongs to.
     */
    @Override
    public void onShowEnlargedImage(String roadName, Drawable drawable, int SegmentIndex) {
        if (controller.errorListener != null) {
            controller.errorListener.onIconChanged(roadName, drawable, SegmentIndex);
        }
    }

    @Override
    public void onShowRoyaltyMessage(String roadName, LaneInfo royaltyMsg) {
        if (controller.errorListener != null) {
            controller.errorListener.onLaneEvent(roadName, royaltyMsg);
        }
    }

    @Override
    public void onAvoidStateChanged(boolean isAllAvoid) {
        if (controller.errorListener != null) {
            controller.errorListener.onMuteChanged(isAllAvoid);
        }
    }

    /**
     * Hiding lane info calls onPause, and hiding the tip calls onResume further down; each event
     * maps to exactly one listener method.
     */
    @Override
    public void onHideLaneInfo() {
        if (controller.errorListener != null) {
            controller.errorListener.onPause();
        }
    }

    @Override
    public void onRecalculateStart() {
        if (controller.errorListener != null) {
            controller.errorListener.onClearEvents();
        }
    }

    @Override
    public void onHideEnlargedImage() {
        if (controller.errorListener != null) {
            controller.errorListener.onHide();
        }
    }

    @Override
    public void onHideTip() {
        if (controller.errorListener != null) {
            controller.errorListener.onResume();
        }
    }

    @Override
    public void onHideEventMarkers() {
        if (controller.errorListener != null) {
            controller.errorListener.onClear();
        }
    }

    @Override
    public void onRouteChanged() {
        if (controller.errorListener != null) {
            controller.errorListener.onUpdate();
        }
    }

    @Override
    public void onNaviMessage(NaviEvent event) {
        if (controller.errorListener != null) {
            controller.errorListener.onEvent(event);
        }
    }

    @Override
    public void onClearNaviMessage() {
        if (controller.errorListener != null) {
            controller.errorListener.onFinish();
        }
    }

    @Override
    public void onCarPositionChanged(LatLng carPos) {
        if (controller.errorListener != null) {
            controller.errorListener.onPositionChanged(carPos);
        }
    }

    @Override
    public void onCarPositionLost() {
        if (controller.errorListener != null) {
            controller.errorListener.onShow();
        }
    }

    @Override
    public void onShowEventMarkers(ArrayList<Integer> eventtype, ArrayList<LatLng> latlng) {
        if (controller.errorListener != null) {
            controller.errorListener.onPointsUpdated(eventtype, latlng);
        }
    }

    @Override
    public void onUpdatePassTime(int passTime) {
        if (controller.errorListener != null) {
            controller.errorListener.onSpeedChanged(passTime);
        }
    }

    @Override
    public void onSetDistanceToNextEvent(int distance) {
        if (controller.errorListener != null) {
            controller.errorListener.onSetDistanceToNextEvent(distance);
        }
    }

    @Override
    public void onSetTrafficEvent(List<Long> list) {
        if (controller.errorListener != null) {
            controller.errorListener.onSetTrafficEvent(list);
        }
    }

    /**
     * Always returns false.
     */
    @Override
    public boolean isHandledExternally() {
        return false;
    }

    @Override
    public void onUpdateEventText(String pt) {
        if (controller.errorListener != null) {
            controller.errorListener.onMessage(pt);
        }
    }

    @Override
    public void onUpdateTipText(String text) {
        if (controller.errorListener != null) {
            controller.errorListener.onHighlight(text);
        }
    }

    /**
     * Waypoint arrival goes to the two-argument onArrived and leaves hasArrived untouched, so it
     * never blocks the final-destination handling above.
     */
    @Override
    public void onArriveWayPoint(String ptr, NavArrivedEventBackInfo info) {
        if (controller.errorListener != null) {
            controller.errorListener.onArrived(ptr, info);
        }
    }

    @Override
    public void onCarFollowModeChanged(boolean isCarFollow) {
        if (controller.errorListener != null) {
            controller.errorListener.onFollowChanged(isCarFollow);
        }
    }

    @Override
    public void onFeatureEnter(String feature) {
        if (controller.errorListener != null) {
            controller.errorListener.onSelect(feature);
        }
    }

    /**
     * Feature exit calls the one-argument onUpdate, which is separate from the no-argument
     * onUpdate used for route changes.
     */
    @Override
    public void onFeatureExit(String feature) {
        if (controller.errorListener != null) {
            controller.errorListener.onUpdate(feature);
        }
    }

    /**
     * This callback calls onEnabledChanged, while onCarFollowModeChanged above calls
     * onFollowChanged; the two follow events reach the listener by different methods.
     */
    @Override
    public void onCarFollowChanged(boolean isCarFollow) {
        if (controller.errorListener != null) {
            controller.errorListener.onEnabledChanged(isCarFollow);
        }
    }

    @Override
    public void onSearchResult(boolean isSuc) {
        if (controller.errorListener != null) {
            controller.errorListener.onCompassChanged(isSuc);
        }
    }

    @Override
    public void onNaviReset() {
        if (controller.errorListener != null) {
            controller.errorListener.onReset();
        }
    }

    @Override
    public void onSwitchResult(boolean isSuc) {
        if (controller.errorListener != null) {
            controller.errorListener.onNightModeChanged(isSuc);
        }
    }

    @Override
    public void onUpdateEventCount(int count) {
        if (controller.errorListener != null) {
            controller.errorListener.onIndexChanged(count);
        }
    }

    @Override
    public void onShowRoutePoints(String ptr, List<LatLng> points) {
        if (controller.errorListener != null) {
            controller.errorListener.onPointsChanged(ptr, points);
        }
    }

    /**
     * Speed info and waypoint-arrival state changes are ignored.
     */
    @Override
    public void onSpeedInfo(NavSpeedInfo speedInfo) {
    }

    @Override
    public void onWayPointArrivalChanged(boolean isArrive) {
    }

    @Override
    public void onTrafficResult(NavigationTrafficResult naviTraffic) {
        if (controller.errorListener != null) {
            controller.errorListener.onTrafficResult(naviTraffic);
        }
    }

    /**
     * Stopping navigation forwards onStop only; it does not clear hasArrived.
     */
    @Override
    public void onNaviStop() {
        if (controller.errorListener != null) {
            controller.errorListener.onStop();
        }
    }

    @Override
    public void onRecordStateChanged(boolean isStart) {
    }

    /**
     * The arrival-state boolean goes to onVisibleChanged and is independent of the hasArrived
     * latch.
     */
    @Override
    public void onArrivalStateChanged(boolean isArrival) {
        if (controller.errorListener != null) {
            controller.errorListener.onVisibleChanged(isArrival);
        }
    }

    @Override
    public void onNearArrival(boolean isArrival) {
    }

    @Override
    public void onMapRefresh() {
    }

    @Override
    public void onViewReset() {
    }

    /**
     * Event type and message reach onTextEvent unchanged.
     */
    @Override
    public void onNaviEvent(int eventType, String msg) {
        if (controller.errorListener != null) {
            controller.errorListener.onTextEvent(eventType, msg);
        }
    }

    /**
     * Camera, GPS, tunnel and destroy notifications end here with no effect.
     */
    @Override
    public void onHideCamera() {
    }

    @Override
    public void onShowCamera() {
    }

    @Override
    public void onGpsLost() {
    }

    @Override
    public void onGpsRecovered() {
    }

    @Override
    public void onEnterTunnel() {
    }

    @Override
    public void onExitTunnel() {
    }

    @Override
    public void onNaviDestroy() {
    }
}
