package com.didi.map.navigation.listener;

import android.graphics.drawable.Drawable;

import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.outer.navigation.NavigationTrafficResult;
import com.didi.navi.outer.navigation.RouteEvent;
import com.didi.navi.outer.navigation.RouteInfo;
import com.didi.navi.outer.navigation.NextRouteInfo;
import com.didi.navi.outer.navigation.LaneInfo;
import com.didi.navi.outer.navigation.NaviEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigation ui listener.
 */
public interface NavigationUiListener {

    /**
     * Callback when start navigation.
     */
    void onStart();

    /**
     * Callback when stop navigation.
     */
    void onStop();

    /**
     * Callback when pause navigation.
     */
    void onPause();

    /**
     * Callback when resume navigation.
     */
    void onResume();

    /**
     * Callback when finish navigation.
     */
    void onFinish();

    /**
     * Callback when reset navigation.
     */
    void onReset();

    /**
     * Callback when refresh navigation.
     */
    void onRefresh();

    /**
     * Callback when clear navigation.
     */
    void onClear();

    /**
     * Callback when show navigation.
     */
    void onShow();

    /**
     * Callback when hide navigation.
     */
    void onHide();

    /**
     * Callback when update navigation.
     */
    void onUpdate();

    /**
     * Callback when zoom map from the navigation.
     */
    void onZoomChanged(int level);

    /**
     * Callback when request compass from navigation.
     */
    void onCompassChanged(boolean enable);

    /**
     * Callback when lock map.
     */
    void onLockChanged(boolean enable);

    /**
     * Callback when follow navigation view.
     */
    void onFollowChanged(boolean enable);

    /**
     * Callback when night navigation.
     */
    void onNightModeChanged(boolean night);

    /**
     * Callback when request speed from navigation.
     */
    void onSpeedChanged(int speed);

    /**
     * Callback when mute from navigation.
     */
    void onMuteChanged(boolean enable);

    /**
     * Callback when reset traffic event from navigation.
     */
    void onSetTrafficEvent(List<Long> trafficRemainDistance);

    /**
     * Callback when arrived from navigation.
     */
    void onArrived(NavArrivedEventBackInfo arrivedInfo);

    /**
     * Callback when request result from navigation.
     */
    void onTrafficResult(NavigationTrafficResult result);

    /**
     * Callback with index when route change from navigation.
     */
    void onIndexChanged(int routeRemainDistance);

    /**
     * Callback when info event from navigation.
     */
    void onEvent(NaviEvent event);

    /**
     * Callback when receiving sdk info from the navigation.
     */
    void onMessage(String message);

    /**
     * Callback when set distance to next from navigation.
     */
    void onSetDistanceToNextEvent(int distance);

    /**
     * Callback when navigation arrived.
     */
    void onArrived(String key, NavArrivedEventBackInfo arrivedInfo);

    /**
     * Callback when location progress from navigation.
     */
    void onProgress(int routeRemainDistance, int routeRemainTime, float totalDistance);

    /**
     * Callback when location updated from navigation.
     */
    void onTimeUpdate(int curSec, int totalSec, long currentTime);

    /**
     * Callback when text event from navigation.
     */
    void onTextEvent(int routeRemainDistance, String text);

    /**
     * Callback when time event from navigation.
     */
    void onTimesEvent(int curSec, long[] dit);

    /**
     * Callback when position changed from navigation.
     */
    void onPositionChanged(LatLng latLng);

    /**
     * Callback when route list from navigation.
     */
    void onRouteList(String key, ArrayList<RouteInfo> routeList);

    /**
     * Callback when route arrived from navigation.
     */
    void onRouteEvent(String key, RouteEvent event, NextRouteInfo nextRouteInfo);

    /**
     * Callback when lane arrived from navigation.
     */
    void onLaneEvent(String key, LaneInfo curLaneInfo);

    /**
     * Callback to update point from the map view.
     */
    void onPointsUpdated(ArrayList<Integer> isUpdate, ArrayList<LatLng> line);

    /**
     * Callback when change point from the map view.
     */
    void onPointsChanged(String eventName, List<LatLng> points);

    /**
     * Callback when change icon from the map view.
     */
    void onIconChanged(String eventName, Drawable point);

    /**
     * Callback when change icon for some order event.
     */
    void onIconChanged(String eventName, Drawable icon, int order);

    /**
     * Callback when show or hide from the map view.
     */
    void onVisibleChanged(boolean visible);

    /**
     * Callback when remove from the map view.
     */
    void onRemoved(String eventName);

    /**
     * Callback when highlight event from the map view.
     */
    void onHighlight(String eventName);

    /**
     * Callback when select event from the map view.
     */
    void onSelect(String eventName);

    /**
     * Callback when clear event from the map view.
     */
    void onClearEvents();

    /**
     * Callback when enable from the map view.
     */
    void onEnabledChanged(boolean enable);

    /**
     * Callback when updated from the map view.
     */
    void onUpdate(String key);
}
