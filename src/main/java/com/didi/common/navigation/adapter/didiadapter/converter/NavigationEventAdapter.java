package com.didi.common.navigation.adapter.didiadapter.converter;

import android.graphics.drawable.Drawable;

import com.didi.common.map.adapter.didiadapter.converter.MapModelConverter;
import com.didi.common.navigation.callback.navigation.NaviViewListener;
import com.didi.common.navigation.data.NavEventData;
import com.didi.map.navigation.listener.NavigationUiListener;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.outer.navigation.GuideNotifyLabel;
import com.didi.navi.outer.navigation.NaviCameraInfo;
import com.didi.navi.outer.navigation.NaviCameraUpdate;
import com.didi.navi.outer.navigation.NaviLaneInfo;
import com.didi.navi.outer.navigation.NavigationTrafficResult;
import com.didi.navi.outer.navigation.VoiceRecognizeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards SDK navigation UI events to the common listener, converting SDK models to common ones
 * on the way. The delegate must be non-null.
 */
final class NavigationEventAdapter implements NavigationUiListener {
    
    final NaviViewListener delegate;
    
    NavigationEventAdapter(NaviViewListener delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public void onOffRoute(int param) {
        delegate.onOffRoute(param);
    }
    
    @Override
    public void onArriveDestination(NavArrivedEventBackInfo param) {
        delegate.onArriveDestination(MapModelConverter.convertArrivedInfo(param));
    }
    
    @Override
    public void onLongArray(int type, long[] ids) {
        delegate.onLongArray(type, ids);
    }
    
    @Override
    public void onSetDistanceToNextEvent(int length) {
        delegate.onSetDistanceToNextEvent(length);
    }
    
    @Override
    public void onIntValue(int type) {
        delegate.onIntValue(type);
    }
    
    @Override
    public void onText(String text) {
        delegate.onText(text);
    }
    
    @Override
    public void onTextWithIcon(String text, Drawable tolerant) {
        delegate.onTextWithIcon(text, tolerant);
    }
    
    @Override
    public void onHide() {
        delegate.onHide();
    }
    
    @Override
    public void onShowCrossingEnlargement(String text, Drawable icon, int type) {
        delegate.onShowCrossingEnlargement(text, icon, type);
    }
    
    @Override
    public void onDismiss() {
        delegate.onDismiss();
    }
    
    @Override
    public void onSpeak(String text, NaviLaneInfo laneInfo) {
        delegate.onSpeak(text, DataConverter.toDataLaneInfo(laneInfo));
    }
    
    @Override
    public void onHideLanePicture(int param1, int param2, long param3) {
        delegate.onHideLanePicture(param1, param2, param3);
    }
    
    @Override
    public void onFlag(boolean param) {
        delegate.onFlag(param);
    }
    
    @Override
    public void onFlagB(boolean param) {
        delegate.onFlagB(param);
    }
    
    @Override
    public void onFlagC(boolean param) {
        delegate.onFlagC(param);
    }
    
    @Override
    public void onEnd() {
        delegate.onEnd();
    }
    
    @Override
    public void onIntValueC(int param) {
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
     * Start and stop are consumed here and never reach the delegate.
     */
    @Override
    public void onNaviStart() {
    }
    
    @Override
    public void onNaviStop() {
    }
    
    @Override
    public void onRefresh() {
        delegate.onRefresh();
    }
    
    @Override
    public void onReset() {
        delegate.onReset();
    }
    
    /**
     * GPS state and route-clear events are not forwarded.
     */
    @Override
    public void onGpsWeak() {
    }
    
    @Override
    public void onGpsRecovered() {
    }
    
    @Override
    public void onRouteCleared() {
    }
    
    /**
     * The stage string is passed in the text field; type is always 0 and extra is always null.
     */
    @Override
    public void onStageEvent(String type) {
        NavEventData data = new NavEventData();
        data.extra = null;
        data.type = 0;
        data.text = type;
        delegate.onStageEvent(data);
    }
    
    @Override
    public void onTextB(String result) {
        delegate.onTextB(result);
    }
    
    @Override
    public void onPassPassed(String type, NavArrivedEventBackInfo param2) {
        delegate.onPassPassed(type, MapModelConverter.convertArrivedInfo(param2));
    }
    
    @Override
    public void onRoute(boolean param) {
        delegate.onRoute(param);
    }
    
    @Override
    public void onEndFlag(boolean param) {
        delegate.onEndFlag(param);
    }
    
    @Override
    public void onTextC(String param) {
        delegate.onTextC(param);
    }
    
    @Override
    public void onTextD(String param) {
        delegate.onTextD(param);
    }
    
    @Override
    public void onCarPositionChange(int param1, int param2, float param3) {
        delegate.onCarPositionChange(param1, param2, param3);
    }
    
    @Override
    public void onTrafficGetFinish(NavigationTrafficResult param) {
        delegate.onTrafficGetFinish(MapModelConverter.convertTrafficResult(param));
    }
    
    /**
     * Points must be non-null because size() is called on them. Every point is converted, so the
     * result has the same size as the input.
     */
    @Override
    public void onSelectRoute(String name, List<LatLng> points) {
        final int size = points.size();
        final List<com.didi.common.map.model.LatLng> mapPoints = new ArrayList<>(size);
        for (LatLng point : points) {
            mapPoints.add(MapModelConverter.toCommonLatLng(point));
        }
        delegate.onSelectRoute(name, mapPoints);
    }
    
    @Override
    public void onChangeVehicleGray(boolean isInFastLane) {
        delegate.onChangeVehicleGray(isInFastLane);
    }
    
    @Override
    public void onFlagD(boolean pool) {
        delegate.onFlagD(pool);
    }
    
    @Override
    public void onShowToastText(int priority, String content) {
        delegate.onShowToastText(priority, content);
    }
    
    /**
     * Camera, tolerant point, mock point, camera list and guide notify events are ignored.
     */
    @Override
    public void onCameraUpdate(NaviCameraUpdate cameraUpdate) {
    
    }
    
    @Override
    public void onTolerantPoints(ArrayList<Integer> routeIndexs, ArrayList<LatLng> tolerantLatLngs) {
    
    }
    
    @Override
    public void onMockPoint(LatLng mockPoint) {
    
    }
    
    @Override
    public void onCameraList(String text, ArrayList<NaviCameraInfo> cameraList) {
    
    }
    
    @Override
    public void onGuideNotify(String text, GuideNotifyLabel guideNotifyLabel, VoiceRecognizeInfo voiceRecognizeInfoInterface) {
    
    }
    
    @Override
    public void onSetTrafficEvent(List<Long> list) {
        delegate.onSetTrafficEvent(list);
    }
}
