package com.didi.navi.outer.navigation;

import android.graphics.drawable.Drawable;

import com.didi.map.navigation.listener.RouteResultListener;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.core.model.ParallelRoadInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigation controller's callbacks as the share-track driver side takes them: route
 * searches, searches after leaving the route, and the running navigation's events.
 */
public interface NavigationController {

    /** Told of a route search: its start, the routes found and its cancellation. */
    interface SearchRouteListener extends NaviManager.SearchRouteCallback {
        /**
         * Added to the search methods inherited from NaviManager.SearchRouteCallback; it has no
         * default, so every implementer must supply it.
         */
        void onSearchCancel();
    }

    /** Told of a route search after leaving the route, with the parallel-road and passenger-sync results. */
    interface OffRouteListener extends NaviManager.SearchOffRouteCallback {
        /**
         * Like onPassengerSyncRouteFail below, this has no default, so each off-route listener
         * supplies both beside the inherited off-route methods.
         */
        void onFinishParallelRoad(ArrayList<NaviRoute> routes, String message);

        void onPassengerSyncRouteFail();
    }

    /** Told of the running navigation's events. */
    interface NavigationListener extends NaviManager.NaviCallback {

        /**
         * Also reached through the one-argument onArrived default below; the keyed onArrived goes
         * to onArriveWayPoint instead.
         */
        void onArriveDestination(NavArrivedEventBackInfo info);

        void onUpdateEventIds(int type, long[] eventIds);

        /**
         * Also reached through onZoomChanged below, which hands its int over unchanged.
         */
        void onUpdateSegmentIndex(int index);

        void onUpdateRoadName(String roadName);

        void onLocationStateChanged(boolean available);

        void onNaviStart();

        void onRecalculateFinish();

        void onShowTip(String text, RouteEvent info, NextRouteInfo style);

        void onVoiceText(String ttsText, String virtualText);

        void onParallelRoadInfo(ParallelRoadInfo link);

        void onShowToast(String text);

        void onProgressUpdate(int first, int second, long time);

        void onShowLaneInfo(String roadName, ArrayList<RouteInfo> arrayList);

        void onProgressChanged(int first, int second, float time);

        void onShowEnlargedImage(String roadName, Drawable drawable);

        void onShowEnlargedImage(String roadName, Drawable drawable, int SegmentIndex);

        void onShowRoyaltyMessage(String roadName, LaneInfo royaltyMsg);

        void onAvoidStateChanged(boolean isAllAvoid);

        void onHideLaneInfo();

        void onRecalculateStart();

        void onHideEnlargedImage();

        void onHideTip();

        void onHideEventMarkers();

        void onRouteChanged();

        void onNaviMessage(NaviEvent event);

        void onClearNaviMessage();

        void onCarPositionChanged(LatLng carPos);

        void onCarPositionLost();

        void onShowEventMarkers(ArrayList<Integer> eventtype, ArrayList<LatLng> latlng);

        void onUpdatePassTime(int passTime);

        void onSetDistanceToNextEvent(int distance);

        void onSetTrafficEvent(List<Long> list);

        /**
         * The one method here that answers its caller instead of only being told something.
         */
        boolean isHandledExternally();

        void onUpdateEventText(String pt);

        void onUpdateTipText(String text);

        void onArriveWayPoint(String ptr, NavArrivedEventBackInfo info);

        void onCarFollowModeChanged(boolean isCarFollow);

        void onFeatureEnter(String feature);

        void onFeatureExit(String feature);

        void onCarFollowChanged(boolean isCarFollow);

        void onSearchResult(boolean isSuc);

        void onNaviReset();

        void onSwitchResult(boolean isSuc);

        void onUpdateEventCount(int count);

        void onShowRoutePoints(String ptr, List<LatLng> points);

        void onSpeedInfo(NavSpeedInfo speedInfo);

        void onWayPointArrivalChanged(boolean isArrive);

        void onTrafficResult(NavigationTrafficResult naviTraffic);

        void onNaviStop();

        void onRecordStateChanged(boolean isStart);

        void onArrivalStateChanged(boolean isArrival);

        void onNearArrival(boolean isArrival);

        void onMapRefresh();

        void onViewReset();

        void onNaviEvent(int eventType, String msg);

        void onHideCamera();

        void onShowCamera();

        void onGpsLost();

        void onGpsRecovered();

        void onEnterTunnel();

        void onExitTunnel();

        void onNaviDestroy();

        // the same listener under the UI listener's names

        @Override
        default void onStart() {
            // Each UI-named default forwards to one navigation-named method, so an implementer
            // writes only the navigation names. Overriding a UI name replaces that forward, and
            // the navigation method is then no longer called for that event.
            onNaviStart();
        }

        @Override
        default void onStop() {
            onNaviStop();
        }

        @Override
        default void onPause() {
            onHideLaneInfo();
        }

        @Override
        default void onResume() {
            onHideTip();
        }

        @Override
        default void onFinish() {
            onClearNaviMessage();
        }

        @Override
        default void onReset() {
            onNaviReset();
        }

        @Override
        default void onRefresh() {
            onRecalculateFinish();
        }

        @Override
        default void onClear() {
            onHideEventMarkers();
        }

        @Override
        default void onShow() {
            onCarPositionLost();
        }

        @Override
        default void onHide() {
            onHideEnlargedImage();
        }

        @Override
        default void onUpdate() {
            onRouteChanged();
        }

        @Override
        default void onZoomChanged(int level) {
            // The int goes on as it comes; nothing scales or checks it between the two methods.
            onUpdateSegmentIndex(level);
        }

        @Override
        default void onCompassChanged(boolean enable) {
            onSearchResult(enable);
        }

        @Override
        default void onLockChanged(boolean enable) {
            onLocationStateChanged(enable);
        }

        @Override
        default void onFollowChanged(boolean enable) {
            onCarFollowModeChanged(enable);
        }

        @Override
        default void onNightModeChanged(boolean night) {
            onSwitchResult(night);
        }

        @Override
        default void onSpeedChanged(int speed) {
            onUpdatePassTime(speed);
        }

        @Override
        default void onMuteChanged(boolean enable) {
            onAvoidStateChanged(enable);
        }

        /**
         * The unkeyed arrival goes to the destination method; the keyed overload further down goes
         * to the way-point method.
         */
        @Override
        default void onArrived(NavArrivedEventBackInfo arrivedInfo) {
            onArriveDestination(arrivedInfo);
        }

        @Override
        default void onIndexChanged(int routeRemainDistance) {
            onUpdateEventCount(routeRemainDistance);
        }

        @Override
        default void onEvent(NaviEvent event) {
            onNaviMessage(event);
        }

        @Override
        default void onMessage(String message) {
            onUpdateEventText(message);
        }

        @Override
        default void onArrived(String key, NavArrivedEventBackInfo arrivedInfo) {
            onArriveWayPoint(key, arrivedInfo);
        }

        /**
         * All three values pass in the same order, and the float stays a float. onTimeUpdate's
         * third value is a long instead.
         */
        @Override
        default void onProgress(int routeRemainDistance, int routeRemainTime, float totalDistance) {
            onProgressChanged(routeRemainDistance, routeRemainTime, totalDistance);
        }

        @Override
        default void onTimeUpdate(int curSec, int totalSec, long currentTime) {
            onProgressUpdate(curSec, totalSec, currentTime);
        }

        @Override
        default void onTextEvent(int routeRemainDistance, String text) {
            onNaviEvent(routeRemainDistance, text);
        }

        @Override
        default void onTimesEvent(int curSec, long[] dit) {
            onUpdateEventIds(curSec, dit);
        }

        @Override
        default void onPositionChanged(LatLng latLng) {
            onCarPositionChanged(latLng);
        }

        @Override
        default void onRouteList(String key, ArrayList<RouteInfo> routeList) {
            onShowLaneInfo(key, routeList);
        }

        @Override
        default void onRouteEvent(String key, RouteEvent event, NextRouteInfo nextRouteInfo) {
            onShowTip(key, event, nextRouteInfo);
        }

        @Override
        default void onLaneEvent(String key, LaneInfo curLaneInfo) {
            onShowRoyaltyMessage(key, curLaneInfo);
        }

        @Override
        default void onPointsUpdated(ArrayList<Integer> isUpdate, ArrayList<LatLng> line) {
            onShowEventMarkers(isUpdate, line);
        }

        @Override
        default void onPointsChanged(String eventName, List<LatLng> points) {
            onShowRoutePoints(eventName, points);
        }

        /**
         * Both icon overloads map onto the matching onShowEnlargedImage overloads, so a listener
         * that shows pictures must handle both. Only the three-argument one carries an order.
         */
        @Override
        default void onIconChanged(String eventName, Drawable point) {
            onShowEnlargedImage(eventName, point);
        }

        @Override
        default void onIconChanged(String eventName, Drawable icon, int order) {
            onShowEnlargedImage(eventName, icon, order);
        }

        @Override
        default void onVisibleChanged(boolean visible) {
            onArrivalStateChanged(visible);
        }

        @Override
        default void onRemoved(String eventName) {
            onUpdateRoadName(eventName);
        }

        @Override
        default void onHighlight(String eventName) {
            onUpdateTipText(eventName);
        }

        @Override
        default void onSelect(String eventName) {
            onFeatureEnter(eventName);
        }

        @Override
        default void onClearEvents() {
            onRecalculateStart();
        }

        @Override
        default void onEnabledChanged(boolean enable) {
            onCarFollowChanged(enable);
        }

        /**
         * This onUpdate(String) is a different overload from the no-argument onUpdate above. That
         * one goes to onRouteChanged; this keyed one goes to onFeatureExit.
         */
        @Override
        default void onUpdate(String key) {
            onFeatureExit(key);
        }
    }
}
