/*
 * Translates navigation SDK event callbacks into NaviViewListener calls, mostly one SDK event to
 * one listener method. Most methods pass their arguments through unchanged. A few do some work
 * first: turn codes are remapped, lane info and guideline points go through converters, a punish
 * hint is wrapped in a NavEventData, and parallel-road info is split by road type. The adapter
 * keeps no state beyond the two references given to its constructor. Callbacks with empty bodies
 * end here and never reach the listener.
 */
package com.didi.common.navigation.adapter.didiadapter;

import android.graphics.drawable.Drawable;

import com.didi.common.map.adapter.didiadapter.converter.MapModelConverter;
import com.didi.common.navigation.callback.navigation.NaviViewListener;
import com.didi.common.navigation.adapter.didiadapter.converter.DataConverter;
import com.didi.common.navigation.data.NavEventData;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.core.model.ParallelRoadInfo;
import com.didi.navi.outer.navigation.DriveVectorData;
import com.didi.navi.outer.navigation.LaneInfo;
import com.didi.navi.outer.navigation.NaviPointInfo;
import com.didi.navi.outer.navigation.NavigationTrafficResult;
import com.didi.navi.outer.navigation.VecLaneInfo;
import com.didi.navi.outer.navigation.VecWayLink;
import com.didi.navi.outer.navigation.listener.NavigationEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Forwards DiDi SDK navigation callbacks to the common navigation view listener.
 */
class NavEventListenerAdapter implements NavigationEventListener {

    final DiDiNavigation navigation;
    /**
     * Receives every event this adapter forwards. No forwarding method checks it for null, so it
     * must be non-null from construction on.
     */
    final NaviViewListener listener;

    NavEventListenerAdapter(DiDiNavigation navigation, NaviViewListener listener) {
        this.navigation = navigation;
        this.listener = listener;
    }

    /**
     * The int from onReportNavStatus reaches onOffRoute unchanged. The SDK's argument-free
     * onOffRoute callback further down is dropped.
     */
    @Override
    public void onReportNavStatus(int offRouteStage) {
        listener.onOffRoute(offRouteStage);
    }

    @Override
    public void onArriveDestination(NavArrivedEventBackInfo navArrivedEventBackInfo) {
        listener.onArriveDestination(navArrivedEventBackInfo);
    }

    /**
     * Rewrites both the action code and the first element of param with the same mapping; any
     * other code, say 91, passes through as 91. The array is changed in place, so the SDK's own
     * array holds the mapped value after this call.
     */
    @Override
    public void onTurnDirection(int action, long[] param) {
        // SDK action codes 90 and 92 are passed on as 65 and 66
        switch (action) {
            case 90:
                action = 65;
                break;
            case 92:
                action = 66;
                break;
        }

        // A null or empty array skips the element remap and is still forwarded as is, null
        // included.
        if (param != null && param.length > 0) {
            if (param[0] == 90) {
                param[0] = 65;
            } else if (param[0] == 92) {
                param[0] = 66;
            }
        }

        listener.onLongArray(action, param);
    }

    @Override
    public void onSetDistanceToNextEvent(int distance) {
        listener.onSetDistanceToNextEvent(distance);
    }

    /**
     * This int goes to the generic onIntValue, and onSetWaitTime below goes to onIntValueC, so the
     * two values are kept apart only by which listener method receives them.
     */
    @Override
    public void onSetDistanceTotalLeft(int offRouteStage) {
        listener.onIntValue(offRouteStage);
    }

    /**
     * The next road name goes to onText and the text-with-drawable pair to onTextWithIcon. Highway
     * exit, warning text and highway entrance later use onTextB, onTextC and onTextD.
     */
    @Override
    public void onSetNextRoadName(String stageName) {
        listener.onText(stageName);
    }

    @Override
    public void onSetDrawable(String param1, Drawable eventIcon) {
        listener.onTextWithIcon(param1, eventIcon);
    }

    /**
     * Hiding the crossing enlargement maps to onHide and hiding warning text to onDismiss, while
     * showing the enlargement keeps its own listener method with all three arguments.
     */
    @Override
    public void onHideCrossingEnlargement() {
        listener.onHide();
    }

    @Override
    public void onShowCrossingEnlargement(String distancesToQuene, Drawable eventIcon, int flag) {
        listener.onShowCrossingEnlargement(distancesToQuene, eventIcon, flag);
    }

    @Override
    public void onHideWarningText() {
        listener.onDismiss();
    }

    /**
     * LaneInfo is converted by DataConverter.toDataLaneInfo before reaching onSpeak, so the
     * listener never sees the SDK type; the stage name passes unchanged.
     */
    @Override
    public void onShowLanePicture(String NavStageName, LaneInfo info) {
        listener.onSpeak(NavStageName, DataConverter.toDataLaneInfo(info));
    }

    @Override
    public void onHideLanePicture(int passTime, int flag, long userLevelCode) {
        listener.onHideLanePicture(passTime, flag, userLevelCode);
    }

    /**
     * These three boolean callbacks go to onFlag, onFlagB and onFlagC, and onRecalculateFinish
     * later uses onFlagD, so each flag method has exactly one source here.
     */
    @Override
    public void onViewStatusChanged(boolean b) {
        listener.onFlag(b);
    }

    @Override
    public void onNearRoadChanged(boolean b) {
        listener.onFlagB(b);
    }

    @Override
    public void onNavigationStateChanged(boolean b) {
        listener.onFlagC(b);
    }

    /**
     * Navigation-ready is reported to the listener through onEnd.
     */
    @Override
    public void onNavigationReady() {
        listener.onEnd();
    }

    @Override
    public void onSetWaitTime(int index) {
        listener.onIntValueC(index);
    }

    /**
     * GPS loss and recovery map to onPause and onResume, so the listener sees them as a
     * pause/resume pair.
     */
    @Override
    public void onGpsLost() {
        listener.onPause();
    }

    @Override
    public void onGpsRecovered() {
        listener.onResume();
    }

    /**
     * Recalculation start maps to onRefresh and the reset-state callback maps to onReset.
     */
    @Override
    public void onRouteRecalculate() {
        listener.onRefresh();
    }

    @Override
    public void onResetState() {
        listener.onReset();
    }

    /**
     * Builds a fresh NavEventData per hint with type 0, extra null and the hint as content. All
     * other fields stay as the constructor sets them, unlike stage events, which
     * NaviEventReceiverAdapter fills in full.
     */
    @Override
    public void onSetPunishHint(String param) {
        NavEventData NavEventData = new NavEventData();
        NavEventData.extra = null;
        NavEventData.type = 0;
        NavEventData.content = param;
        listener.onStageEvent(NavEventData);
    }

    @Override
    public void onShowHighwayExit(String param) {
        listener.onTextB(param);
    }

    @Override
    public void onPassPoint(String name, NavArrivedEventBackInfo info) {
        listener.onPassPassed(name, info);
    }

    @Override
    public void onRouteStateChanged(boolean b) {
        listener.onRoute(b);
    }

    @Override
    public void onRecalculateFinish(boolean b) {
        listener.onFlagD(b);
    }

    @Override
    public void onNightModeHint(boolean b) {
        listener.onEndFlag(b);
    }

    @Override
    public void onShowWarningText(String param) {
        listener.onTextC(param);
    }

    @Override
    public void onShowHighwayEntrance(String text) {
        listener.onTextD(text);
    }

    /**
     * A null info is dropped before its road type is read.
     */
    @Override
    public void onParallelRoad(ParallelRoadInfo info) {
        if (info == null) {
            return;
        }

        // Road types 1 and 2 go to onBridgeRoad with true and false. Types 3 and 4 go to
        // onParallelRoad with the same flag plus the confidence; for example, type 3 with isShow
        // true calls onParallelRoad(true, true, confidence). Any other type sends nothing.
        switch (info.getRoadType()) {
            case 1:
                listener.onBridgeRoad(info.isShow(), true);
                break;
            case 2:
                listener.onBridgeRoad(info.isShow(), false);
                break;
            case 3:
                listener.onParallelRoad(info.isShow(), true, info.getConfidence());
                break;
            case 4:
                listener.onParallelRoad(info.isShow(), false, info.getConfidence());
                break;
            default:
                break;
        }
    }

    /**
     * Camera show and hide map to onLayout and onDraw.
     */
    @Override
    public void onCameraShow() {
        listener.onLayout();
    }

    @Override
    public void onCameraHide() {
        listener.onDraw();
    }

    /**
     * A null speed info is not forwarded, but onServiceAreaHide below always calls
     * onHideSpeedIcon.
     */
    @Override
    public void onShowSpeedIcon(NavSpeedInfo info) {
        if (info != null) {
            listener.onShowSpeedIcon(info);
        }
    }

    @Override
    public void onServiceAreaHide() {
        listener.onHideSpeedIcon();
    }

    /**
     * Full-screen, keep-alive and map-point updates have empty bodies, so these events stop here.
     */
    @Override
    public void onFullScreen() {
    }

    @Override
    public void onKeepAlive() {
    }

    @Override
    public void onUpdateMapPoint(LatLng latLng) {
    }

    /**
     * All three wait-progress values go unchanged to onCarPositionChange.
     */
    @Override
    public void onWaitProgress(int id, int openType, float level) {
        listener.onCarPositionChange(id, openType, level);
    }

    @Override
    public void onSetTrafficResult(NavigationTrafficResult resultInfo) {
        listener.onTrafficGetFinish(resultInfo);
    }

    /**
     * Converts each SDK LatLng with MapModelConverter.toLatLng into a new list sized to the input,
     * keeping the order. The listener receives the converted points, not the SDK list.
     */
    @Override
    public void onSetGuidelinePoints(String busNaviLineTitle, List<LatLng> latLngs) {
        List resultList = new ArrayList<>(latLngs.size());
        for (LatLng latLng : latLngs) {
            resultList.add(MapModelConverter.toLatLng(latLng));
        }
        listener.onSelectRoute(busNaviLineTitle, resultList);
    }

    /**
     * Drive vector data, transportation info, the no-park hint show, point info, vector lane info
     * and back-to-route have empty bodies, whereas onHideNoParkHint does reach the listener as
     * onHideQRPayIcon.
     */
    @Override
    public void onDriveVectorData(String s, ArrayList<DriveVectorData> arrayList) {

    }

    @Override
    public void onTransportationInfo(ArrayList<Integer> arrayList, ArrayList<LatLng> arrayList1) {

    }

    @Override
    public void onShowNoParkHint(String title, String subtitle) {
    }

    @Override
    public void onPointInfo(NaviPointInfo naviModel) {
    }

    @Override
    public void onVectorLaneInfo(String s, VecLaneInfo first, VecWayLink second) {
    }

    @Override
    public void onBackToRoute() {

    }

    /**
     * The power-lack and visibility booleans go to onChangeVehicleGray and onTrafficBtnIconShow.
     */
    @Override
    public void onPowerLack(boolean b) {
        listener.onChangeVehicleGray(b);
    }

    @Override
    public void onVisibleChanged(boolean b) {
        listener.onTrafficBtnIconShow(b);
    }

    /**
     * The random uuid string is handed to onShowQRPayIcon as its text.
     */
    @Override
    public void onSetRandomUuid(String text) {
        listener.onShowQRPayIcon(text);
    }

    @Override
    public void onHideNoParkHint() {
        listener.onHideQRPayIcon();
    }

    /**
     * Neither recalculation success nor failure is forwarded; only onRecalculateFinish reports an
     * outcome, through onFlagD.
     */
    @Override
    public void onRecalculateSuccess() {
    }

    @Override
    public void onShowToast(int type, String text) {
        listener.onShowToastText(type, text);
    }

    @Override
    public void onRecalculateFail() {

    }

    /**
     * The day/night switch is dropped in this adapter.
     */
    @Override
    public void onDayNightChanged(boolean night) {
    }

    @Override
    public void onOperationStatus(boolean b) {
        listener.onOperationStatus(b);
    }

    /**
     * The event list is passed by reference, so the listener and the SDK share the same list
     * object.
     */
    @Override
    public void onSetTrafficEvent(List<Long> events) {
        listener.onSetTrafficEvent(events);
    }

    @Override
    public void onOffRoute() {

    }

    /**
     * The SDK's question of whether to show MJO is answered directly by the listener's isMJOReady.
     * Show and hide then map to same-named listener methods.
     */
    @Override
    public boolean needVisibleMjo() {
        return listener.isMJOReady();
    }

    @Override
    public void onShowMJO() {
        listener.onShowMJO();
    }

    @Override
    public void onHideMJO() {
        listener.onHideMJO();
    }

    /**
     * Pass-point start and end call onShowPassPointVerify and onHidePassPointVerify.
     */
    @Override
    public void onPassPointStart() {
        listener.onShowPassPointVerify();
    }

    @Override
    public void onPassPointEnd() {
        listener.onHidePassPointVerify();
    }

}
