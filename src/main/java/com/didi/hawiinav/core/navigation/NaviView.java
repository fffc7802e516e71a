package com.didi.hawiinav.core.navigation;

import android.graphics.drawable.Drawable;

import com.didi.hawiinav.camera.EyePoint;
import com.didi.hawiinav.camera.IndexedPoint;
import com.didi.hawiinav.camera.LaneInfo;
import com.didi.hawiinav.camera.NavEventListener;
import com.didi.hawiinav.guide.GuideInfo;
import com.didi.map.outer.map.DidiMapExt;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.core.model.NavTrafficSection;
import com.didi.navi.outer.navigation.NaviMissionListener;

import java.util.ArrayList;

/**
 * 导航 UI 更新接口
 */
public interface NaviView extends NavEventListener {

    /**
     * 路线被选中的回调 （On Route selected）
     *
     * @param routeIndex 需要改变的路线
     */
    void onRouteSelected(boolean ifLocationCorrect,int routeIndex, EyePoint point);

    /**
     * The current speed (km/h).
     */
    void onUpdateSpeed(int speed);

    /**
     * 路口要素隐藏
     *
     * @param routeIndex Current route id.
     * @param eyePoint 路口要素信息对象
     */
    void hideCamera(String routeIndex, EyePoint eyePoint);

    /**
     * GPS signal lost (false) or back (true).
     */
    void onGpsSignalChanged(boolean hasSignal);

    /**
     * @param wayPoints List of EyePoint
     */
    void showCameras(String routeIndex, ArrayList<EyePoint> wayPoints);

    /**
     * 出口信息显示
     * @param routeIndex Current route id.
     * @param indexedPoint 点信息对象
     */
    void showExitInfo(String routeIndex, IndexedPoint indexedPoint);

    /**
     * 车道线显示
     * @param routeIndex Current route id.
     * @param laneInfo Lane info.
     */
    void showLane(String routeIndex, LaneInfo laneInfo);

    /**
     * 车道线隐藏
     * @param routeIndex Current route id.
     * @param laneInfo Lane info.
     */
    void hideLane(String routeIndex, LaneInfo laneInfo);

    /**
     * 到达终点事件
     * @param routeIndex Current route id.
     * @param arrived Has arrived destination.
     */
    void onArriveDestination(String routeIndex, NavArrivedEventBackInfo arrived);

    /**
     * 路口放大图显示
     * @param routeIndex Current route id.
     */
    void showEnlargeMap(String routeIndex, Drawable url, int icon);

    void showMessage(String content);

    /**
     * 出口信息隐藏
     * @param routeIndex Current route id.
     */
    void hideExitInfo(String routeIndex);

    /**
     * @param routeIndex Current route id.
     */
    void onNotify(int routeIndex, String bubbleId);

    /**
     * Information about a secondary route; called with routeIndex 4 when a way-out route has
     * middle-band confidence.
     */
    void onSecondaryRouteInfo(boolean replace, int routeIndex, int code);

    /**
     * Route entered a highway.
     */
    void onHighwayEntry(String routeIndex);

    /**
     * Route left a highway.
     */
    void onHighwayExit(String routeIndex);

    /**
     * The GPS service became available or not.
     */
    void onGpsAvailable(boolean available);

    /**
     * @param quality GPS quality
     */
    void onGpsQuality(int quality);

    /**
     * A route search after leaving the route started.
     */
    void onWayOutSearchStart();

    /**
     * The speed icon is hidden.
     */
    void hideSpeedInfo();

    /**
     * Turns speed mode on or off; switched off after index 30009.
     */
    void setSpeedMode(boolean hasVoice);

    /**
     * Navigation resumed.
     */
    void onResume();

    /**
     * 停车事件
     */
    void onNoParkEvent(GuideInfo guideInfo);

    /**
     * Link entry information.
     */
    void onLinkInfos(ArrayList<DidiMapExt.MJOLinkInfo> linkInfo);

    /**
     * Navigation finished.
     */
    void onFinish();

    /**
     * GPS lost; the previous positioning state is given.
     */
    void onGpsLost(int lastState);

    /**
     * Hides the enlarged junction of this route.
     */
    void hideEnlargeMap(String routeIndex);

    /**
     * Back under the speed limit.
     */
    void onSpeedNormal(String routeIndex);

    /**
     * The speed limit of the road ahead.
     */
    void onUpdateSpeedLimit(String routeIndex, int limit);

    /**
     * Over the speed limit.
     */
    void onOverSpeed(String routeIndex);

    /**
     * Renders vector junction data to image bytes.
     */
    byte[] generateEnlargeImage(byte[] route);

    /**
     * @param mission 任务对象
     */
    void onMissionInfo(NaviMissionListener.NaviMissionInfo mission);

    /**
     * GPS back; the previous positioning state is given.
     */
    void onGpsRecovered(int lastState);

    /**
     * Traffic section for the given route index.
     */
    void onTrafficSection(int routeIndex, NavTrafficSection sections);

    /**
     * Speed information to show.
     */
    void showSpeedInfo(NavSpeedInfo traceInfo);

    /**
     * Whether the car is matched on the route.
     */
    void setRouteMatched(boolean matched);

    /**
     * Turns voice prompts on or off.
     */
    void setVoiceEnabled(boolean enabled);

    /**
     * A road hint (main or side road, traffic lights) to show.
     */
    void showRoadHint(boolean isMain, int hintType, int extra);
}
