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

    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onFinish();

    void onReset();

    void onRefresh();

    void onClear();

    void onShow();

    void onHide();

    void onUpdate();

    void onSetEventValue(int level);

    void onSetActive(boolean enable);

    void onSetOnline(boolean enable);

    void onSetMode(boolean enable);

    void onSetSwitch(boolean night);

    void onSetStatus(int speed);

    void onSetFlag(boolean enable);

    void onSetTrafficEvent(List<Long> trafficRemainDistance);

    void onArrivedEvent(NavArrivedEventBackInfo arrivedInfo);

    void onTrafficResult(NavigationTrafficResult result);

    void onSetEventCode(int routeRemainDistance);

    void onSetStatusInfo(NaviEvent event);

    void onSetMessage(String message);

    void onSetDistanceToNextEvent(int distance);

    void onArrivedEventWithText(String key, NavArrivedEventBackInfo arrivedInfo);

    void onSetRatio(int routeRemainDistance, int routeRemainTime, float totalDistance);

    void onSetProgress(int curSec, int totalSec, long currentTime);

    void onSetCodeText(int routeRemainDistance, String text);

    void onSetEventIds(int curSec, long[] dit);

    void onSetPosition(LatLng latLng);

    void onSetHintItems(String key, ArrayList<RouteInfo> routeList);

    void onSetEventInfo(String key, RouteEvent event, NextRouteInfo nextRouteInfo);

    void onSetHintInfo(String key, LaneInfo curLaneInfo);

    void onSetIndexedPoints(ArrayList<Integer> isUpdate, ArrayList<LatLng> line);

    void onSetPoints(String eventName, List<LatLng> points);

    void onSetIcon(String eventName, Drawable point);

    void onSetIconWithType(String eventName, Drawable icon, int order);

    void onSetVisible(boolean visible);

    void onSetText(String eventName);

    void onSetTip(String eventName);

    void onSetInfo(String eventName);

    void onCancel();

    void onSetEnabled(boolean enable);

    void onSetExtra(String key);
}
