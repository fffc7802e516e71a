package com.didi.navi.outer.navigation.listener;

import android.graphics.drawable.Drawable;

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

import java.util.ArrayList;
import java.util.List;

/**
 * Told of the guidance's events while it navigates: distances and roads ahead, junction pictures,
 * lanes, speed, pass points and arrival, leaving and finding the route, GPS and day/night.
 */
public interface NavigationEventListener {
    /**
     * Every method here is abstract, so each implementer supplies all of them, and a method added
     * here breaks every implementer.
     */
    void onSetGuidelinePoints(String nextRoadName, List<LatLng> guidelinePoints);

    void onSetTrafficEvent(List<Long> linkIds);

    void onSetTrafficResult(NavigationTrafficResult navQueryTrafficResult);

    void onSetDistanceTotalLeft(int cl);

    void onShowSpeedIcon(NavSpeedInfo driveNaviSpeedInfo);

    void onWaitProgress(int stayTime, int waitTime, float moveDistance);

    void onHideCrossingEnlargement();

    void onTurnDirection(int roadType, long[] extensionParams);

    void onOperationStatus(boolean isBeginGuide);

    void onResetState();

    void onFullScreen();

    void onReportNavStatus(int status);

    void onHideWarningText();

    void onViewStatusChanged(boolean enabled);

    void onShowCrossingEnlargement(String nextInfo, Drawable bitmapDescriptor, int imageType);

    void onDriveVectorData(String steWarning, ArrayList<DriveVectorData> drvieVectorData);

    void onSetPunishHint(String stePunish);

    /**
     * onRecalculateFinish below carries success as a flag, beside these two separate methods. A
     * listener that handles recalculation results has all three to cover.
     */
    void onRecalculateSuccess();

    void onRecalculateFail();

    void onTransportationInfo(ArrayList<Integer> transportationList, ArrayList<LatLng> polyLinePointArray);

    void onPassPoint(String pointId, NavArrivedEventBackInfo reachInfo);

    void onArriveDestination(NavArrivedEventBackInfo info);

    void onShowHighwayExit(String roadName);

    void onShowWarningText(String eddLastName);

    /**
     * The only method here that answers back, so an implementer must return a value on each call.
     */
    boolean needVisibleMjo();

    void onShowHighwayEntrance(String nextRoadName);

    void onBackToRoute();

    void onSetNextRoadName(String nextRoadName);

    void onKeepAlive();

    void onSetDistanceToNextEvent(int dist);

    void onNavigationReady();

    void onUpdateMapPoint(LatLng p);

    void onPointInfo(NaviPointInfo pointInfo);

    void onRouteRecalculate();

    /**
     * Hiding takes counts and a link id, while showing takes a url and lane info; the two calls
     * share no argument.
     */
    void onHideLanePicture(int icnCnt, int invisibleCnt, long linkId);

    void onOffRoute();

    void onNearRoadChanged(boolean nearRoad);

    void onNavigationStateChanged(boolean isNavigation);

    void onSetWaitTime(int waitTime);

    void onDayNightChanged(boolean night);

    void onNightModeHint(boolean night);

    void onPowerLack(boolean isPowerLack);

    void onGpsRecovered();

    void onParallelRoad(ParallelRoadInfo info);

    void onSetDrawable(String drawable, Drawable resource);

    void onVisibleChanged(boolean visible);

    void onRouteStateChanged(boolean changed);

    void onRecalculateFinish(boolean success);

    void onGpsLost();

    void onCameraShow();

    void onCameraHide();

    void onServiceAreaHide();

    void onShowMJO();

    void onVectorLaneInfo(String onlineTime, VecLaneInfo vecLaneInfos, VecWayLink vecWayLink);

    void onSetRandomUuid(String RandomUUID);

    void onHideMJO();

    void onShowLanePicture(String url, LaneInfo laneInfo);

    void onPassPointStart();

    void onPassPointEnd();

    /**
     * This onShowToast takes a type along with the hint, unlike NavigationController's text-only
     * onShowToast.
     */
    void onShowToast(int type, String hint);

    void onShowNoParkHint(String text, String linkId);

    void onHideNoParkHint();
}
