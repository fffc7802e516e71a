/*
 * Translates navigation UI events from the SDK's NavigationUiListener into calls on a common
 * NaviViewListener. Most callbacks pass their arguments straight to one delegate method whose name
 * differs from the SDK one, so the pairing below is the only record of which SDK event reaches
 * which delegate method. A few events need conversion: lane info becomes SpeakData, a selection
 * string is packed into NavEventData, and point lists are mapped to common LatLng objects. Several
 * SDK callbacks have empty bodies and reach no delegate method.
 */
package com.didi.common.navigation.adapter.didiadapter.converter;

import android.graphics.drawable.Drawable;

import com.didi.common.map.adapter.didiadapter.converter.MapModelConverter;
import com.didi.common.navigation.callback.navigation.NaviViewListener;
import com.didi.common.navigation.data.NavEventData;
import com.didi.map.navigation.listener.NavigationUiListener;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.outer.navigation.LaneInfo;
import com.didi.navi.outer.navigation.NaviEvent;
import com.didi.navi.outer.navigation.NavigationTrafficResult;
import com.didi.navi.outer.navigation.NextRouteInfo;
import com.didi.navi.outer.navigation.RouteEvent;
import com.didi.navi.outer.navigation.RouteInfo;

import java.util.ArrayList;
import java.util.List;

final class NavigationEventAdapter implements NavigationUiListener {
    
    /**
     * Never checked for null; DataConverter.wrapNaviListener returns null instead of building this
     * adapter for a null listener.
     */
    final NaviViewListener delegate;
    
    NavigationEventAdapter(NaviViewListener delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public void onIndexChanged(int param) {
        delegate.onOffRoute(param);
    }
    
    @Override
    public void onArrived(NavArrivedEventBackInfo param) {
        delegate.onArriveDestination(param);
    }
    
    @Override
    public void onTimesEvent(int type, long[] ids) {
        delegate.onLongArray(type, ids);
    }
    
    @Override
    public void onSetDistanceToNextEvent(int length) {
        delegate.onSetDistanceToNextEvent(length);
    }
    
    @Override
    public void onZoomChanged(int type) {
        delegate.onIntValue(type);
    }
    
    @Override
    public void onMessage(String text) {
        delegate.onText(text);
    }
    
    @Override
    public void onIconChanged(String text, Drawable tolerant) {
        delegate.onTextWithIcon(text, tolerant);
    }
    
    @Override
    public void onHide() {
        delegate.onHide();
    }
    
    /**
     * This three-argument overload goes to onShowCrossingEnlargement, while the two-argument
     * onIconChanged goes to onTextWithIcon, so keep the two apart when editing.
     */
    @Override
    public void onIconChanged(String text, Drawable icon, int type) {
        delegate.onShowCrossingEnlargement(text, icon, type);
    }
    
    @Override
    public void onClear() {
        delegate.onDismiss();
    }
    
    @Override
    public void onLaneEvent(String text, LaneInfo laneInfo) {
        // The lane info is converted by DataConverter.toDataLaneInfo, so a null LaneInfo reaches
        // onSpeak as null data while the text still arrives.
        delegate.onSpeak(text, DataConverter.toDataLaneInfo(laneInfo));
    }
    
    @Override
    public void onTimeUpdate(int param1, int param2, long param3) {
        delegate.onHideLanePicture(param1, param2, param3);
    }
    
    @Override
    public void onCompassChanged(boolean param) {
        delegate.onFlag(param);
    }
    
    @Override
    public void onLockChanged(boolean param) {
        delegate.onFlagB(param);
    }
    
    @Override
    public void onFollowChanged(boolean param) {
        delegate.onFlagC(param);
    }
    
    @Override
    public void onFinish() {
        delegate.onEnd();
    }
    
    @Override
    public void onSpeedChanged(int param) {
        delegate.onIntValueC(param);
    }
    
    @Override
    public void onPause() {
        delegate.onPause();
    }
    
    @Override
    public void onResume() {
        delegate.onResume();
    }
    
    /**
     * Start, stop, show, the no-argument update and clear-events are acknowledged without
     * informing the delegate.
     */
    @Override
    public void onStart() {
    }
    
    @Override
    public void onStop() {
    }
    
    @Override
    public void onRefresh() {
        delegate.onRefresh();
    }
    
    @Override
    public void onReset() {
        delegate.onReset();
    }
    
    @Override
    public void onShow() {
    }
    
    @Override
    public void onUpdate() {
    }
    
    @Override
    public void onClearEvents() {
    }
    
    @Override
    public void onSelect(String type) {
        // The selection string is the only input, so NavEventData is filled with a fixed type of 0
        // and no extra, and the string goes into text.
        NavEventData data = new NavEventData();
        data.extra = null;
        data.type = 0;
        data.text = type;
        delegate.onStageEvent(data);
    }
    
    @Override
    public void onRemoved(String result) {
        delegate.onTextB(result);
    }
    
    /**
     * The two-argument onArrived is routed to onPassPassed, not to onArriveDestination as the
     * one-argument overload is.
     */
    @Override
    public void onArrived(String type, NavArrivedEventBackInfo param2) {
        delegate.onPassPassed(type, param2);
    }
    
    @Override
    public void onNightModeChanged(boolean param) {
        delegate.onRoute(param);
    }
    
    @Override
    public void onMuteChanged(boolean param) {
        delegate.onEndFlag(param);
    }
    
    @Override
    public void onHighlight(String param) {
        delegate.onTextC(param);
    }
    
    /**
     * Only this String overload reaches the delegate; the no-argument onUpdate above is empty.
     */
    @Override
    public void onUpdate(String param) {
        delegate.onTextD(param);
    }
    
    @Override
    public void onProgress(int param1, int param2, float param3) {
        delegate.onCarPositionChange(param1, param2, param3);
    }
    
    @Override
    public void onTrafficResult(NavigationTrafficResult param) {
        delegate.onTrafficGetFinish(param);
    }
    
    @Override
    public void onPointsChanged(String name, List<LatLng> points) {
        // The list is presized to the input and converted in order, so the delegate gets one
        // common LatLng per SDK point at the same index. points must be non-null, since its size
        // is read directly.
        final int size = points.size();
        final List<com.didi.common.map.model.LatLng> mapPoints = new ArrayList<>(size);
        for (LatLng point : points) {
            mapPoints.add(MapModelConverter.toCommonLatLng(point));
        }
        delegate.onSelectRoute(name, mapPoints);
    }
    
    @Override
    public void onVisibleChanged(boolean isInFastLane) {
        delegate.onChangeVehicleGray(isInFastLane);
    }
    
    @Override
    public void onEnabledChanged(boolean pool) {
        delegate.onFlagD(pool);
    }
    
    @Override
    public void onTextEvent(int priority, String content) {
        delegate.onShowToastText(priority, content);
    }
    
    /**
     * These five events are consumed here without reaching the delegate.
     */
    @Override
    public void onEvent(NaviEvent cameraUpdate) {
    
    }
    
    @Override
    public void onPointsUpdated(ArrayList<Integer> routeIndexs, ArrayList<LatLng> tolerantLatLngs) {
    
    }
    
    @Override
    public void onPositionChanged(LatLng mockPoint) {
    
    }
    
    @Override
    public void onRouteList(String text, ArrayList<RouteInfo> cameraList) {
    
    }
    
    @Override
    public void onRouteEvent(String text, RouteEvent guideNotifyLabel, NextRouteInfo voiceRecognizeInfoInterface) {
    
    }
    
    @Override
    public void onSetTrafficEvent(List<Long> list) {
        // The traffic event id list is passed through unconverted, because the delegate takes the
        // same List<Long>.
        delegate.onSetTrafficEvent(list);
    }
}
