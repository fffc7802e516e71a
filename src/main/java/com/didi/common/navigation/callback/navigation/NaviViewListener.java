/*
 * Callback contract through which a navigation view receives guidance output. This output includes
 * text, icons, speech, flags, event data, route and traffic results, and lifecycle signals.
 * isMJOReady is the only method that returns a value; every other method returns nothing.
 */
package com.didi.common.navigation.callback.navigation;

import android.graphics.drawable.Drawable;

import com.didi.common.navigation.data.NavEventData;
import com.didi.common.navigation.data.NaviEventData;
import com.didi.common.navigation.data.SpeakData;
import com.didi.common.map.model.LatLng;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.outer.navigation.NavigationTrafficResult;

import java.util.List;

public interface NaviViewListener {
    void onStart();
    void onIntValue(int i);
    void onLongArray(int word, long[] ary);
    /**
     * Takes NaviEventData, a different type from the NavEventData that onStageEvent and
     * StageListener receive.
     */
    void onEventData(NaviEventData data);
    void onStageEvent(NavEventData data);
    void onText(String text);
    void onTextWithValue(String text, int codeType);
    void onTextWithIcon(String text, Drawable drawable);
    void onSpeak(String text, SpeakData data);
    void onFlag(boolean flag);
    void onFlags(boolean isShow, boolean isOverview);
    void onShow();
    /**
     * The B, C and D suffixed methods repeat the parameter types of the unsuffixed int, text and
     * flag methods, and B also has an icon variant.
     */
    void onIntValueB(int i);
    void onTextB(String text);
    void onTextWithIconB(String text, Drawable drawable);
    void onFlagB(boolean flag);    
    void onHide();
    void onIntValueC(int i);
    void onTextC(String text);
    void onFlagC(boolean flag);    
    void onDismiss();
    void onIntValueD(int i);
    void onTextD(String text);
    void onFlagD(boolean flag);    
    void onEnd();
    void onEndFlag(boolean flag);
    void onPause();
    void onResume();
    void onRefresh();
    void onReset();
    void onUpdate();
    void onLayout();
    void onDraw();
    void onDestroy();
    void onSetDistanceToNextEvent(int distance);
    void onOffRoute(int offRouteStage);
    void onArriveDestination(NavArrivedEventBackInfo info);
    /**
     * Receives the same NavArrivedEventBackInfo type as onArriveDestination, plus a name.
     */
    void onPassPassed(String name, NavArrivedEventBackInfo info);
    void onShowCrossingEnlargement(String text, Drawable icon, int type);
    void onHideLanePicture(int passTime, int flag, long userLevelCode);
    void onRoute(boolean flag);
    void onBridgeRoad(boolean isShow, boolean isUp);
    void onParallelRoad(boolean isShow, boolean isMain, int confidence);
    void onShowSpeedIcon(NavSpeedInfo info);
    void onHideSpeedIcon();
    void onCarPositionChange(int id, int openType, float level);
    void onTrafficGetFinish(NavigationTrafficResult result);
    void onSelectRoute(String title, List<LatLng> points);
    void onChangeVehicleGray(boolean isInFastLane);
    void onTrafficBtnIconShow(boolean show);
    void onShowQRPayIcon(String text);
    void onHideQRPayIcon();
    void onShowToastText(int type, String text);
    void onOperationStatus(boolean isBeginGuide);
    void onSetTrafficEvent(List<Long> events);
    boolean isMJOReady();
    void onShowMJO();
    void onHideMJO();
    void onShowPassPointVerify();
    void onHidePassPointVerify();
}
