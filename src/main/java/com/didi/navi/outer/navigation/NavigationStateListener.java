package com.didi.navi.outer.navigation;

import android.graphics.drawable.Drawable;

import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.core.model.NavEventType;
import com.didi.navi.core.model.ParallelRoadInfo;
import com.didi.navi.outer.order.NaviRequestOptions;

import java.util.ArrayList;

/**
 * Told of the running navigation's state: start and stop, the car's place and progress, the
 * guidance shown (pictures, texts, events, points), GPS loss and recovery, rerouting, arrival and
 * the order route and traffic answers.
 */
public interface NavigationStateListener {
    /**
     * Every method is abstract, so each implementer must answer all of them, and adding a method
     * breaks every implementer.
     */
    void onFlagChanged(boolean flag);

    void onStatusChanged(boolean flag);

    void onTrafficResult(NavigationTrafficResult result);

    void onOrderRouteResult(NaviRequestOptions options);

    void onVisibilityChanged(boolean visible);

    void onRouteRefresh();

    void onItemRefresh(RouteInfo info);

    void onNavigationStart();

    void onNavigationStop();

    void onPointUpdate(NavigationPoint point);

    void onModeChanged(boolean flag);

    void onReroute();

    void onProgressChanged(int progress);

    void onShowImage(String key, Drawable drawable);

    void onShowImageWithType(String key, Drawable drawable, int type);

    void onPointInfo(String key, LaneInfo point);

    void onHideImage();

    void onTrafficUpdate();

    void onRouteUpdate(String key, RouteEvent event, NextRouteInfo next);

    void onShowText(String key, String text);

    void onEventCode(String key, int code);

    void onDistanceToNextEvent(String key, int distance);

    void onSegmentTimes(String key, int segment, long[] times);

    /**
     * The only method here that returns a value, so an implementer must produce an int for every
     * event it is given.
     */
    int onNavEvent(NavEventType event);

    void onGpsLost();

    void onSpeedChanged(int speed);

    void onTrafficPoints(ArrayList<Integer> indexes, ArrayList<LatLng> points);

    void onGpsRecovered();

    void onReset();

    void onCameraParamChanged(NaviEvent event);

    void onRouteCleared();

    void onLocationChanged(LatLng location);

    void onLocationLost();

    void onItemsUpdate(String key, ArrayList<RouteInfo> items);

    void onMessage(String message);

    void onSwitchChanged(boolean flag);

    /**
     * Tagged and untagged arrivals are separate methods, so a listener that treats them alike must
     * handle both.
     */
    void onArrivedEventWithTag(String key, NavArrivedEventBackInfo info);

    void onArrivedEvent(NavArrivedEventBackInfo info);

    void onTaskFinished();

    void onStateToggled(boolean flag);

    void onTip(String tip);

    void onNotice(String notice);

    void onParallelRoad(ParallelRoadInfo info);
}
