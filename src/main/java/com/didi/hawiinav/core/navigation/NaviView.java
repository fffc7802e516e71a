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
     * Sets the voice state.
     */
    void setVoiceState(int content);

    /**
     * 路口要素显示
     *
     * @param routeIndex Current route id.
     * @param eyePoint 路口要素信息对象
     */
    void onCameraItemShow(String routeIndex, EyePoint eyePoint);

    /**
     * 设置车道线是否显示
     */
    void setLaneVisible(boolean visibility);

    /**
     * @param wayPoints List of EyePoint
     */
    void onEyePoints(String routeIndex, ArrayList<EyePoint> wayPoints);

    /**
     * @param routeIndex Current route id.
     * @param indexedPoint 点信息对象
     */
    void onPointEvent(String routeIndex, IndexedPoint indexedPoint);

    /**
     * 车道线显示
     * @param routeIndex Current route id.
     * @param laneInfo Lane info.
     */
    void onLaneLineShow(String routeIndex, LaneInfo laneInfo);

    /**
     * 车道线隐藏
     * @param routeIndex Current route id.
     * @param laneInfo Lane info.
     */
    void onLaneLineHide(String routeIndex, LaneInfo laneInfo);

    /**
     * 到达终点事件
     * @param routeIndex Current route id.
     * @param arrived Has arrived destination.
     */
    void onDestinationArrived(String routeIndex, NavArrivedEventBackInfo arrived);

    /**
     * icon 加载事件
     * @param routeIndex Current route id.
     */
    void showIcon(String routeIndex, Drawable url, int icon);

    void onMessage(String content);

    /**
     * @param bubbleId Bubble Id
     */
    void onHideMessage(String bubbleId);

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
     * Switches highway mode on or off.
     */
    void setHighwayMode(boolean isHighway);

    /**
     * @param levelVal Level value
     */
    void setSpeedLevel(int levelVal);

    /**
     * Navigation started.
     */
    void onStart();

    /**
     * Navigation paused.
     */
    void onPause();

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
     * Navigation stopped.
     */
    void onStop();

    /**
     * Sets the GPS signal level to show.
     */
    void setGpsSignalLevel(int gpsSignalLevel);

    /**
     * Hides the bubble with this id.
     */
    void hideBubble(String bubbleId);

    /**
     * Removes the item with this code.
     */
    void clearItem(String code);

    /**
     * Updates the item with this code to the given index.
     */
    void updateItem(String code, int index);

    /**
     * Hides the item with this code.
     */
    void hideItem(String code);

    /**
     * Returns transformed route bytes.
     */
    byte[] transformData(byte[] route);

    /**
     * @param taskEvent 任务事件对象
     */
    void onMissionEvent(NaviMissionListener.MissionEvent taskEvent);

    /**
     * Quality code changed.
     */
    void onQualityChanged(int code);

    /**
     * Traffic section for the given route index.
     */
    void onTrafficSection(int routeIndex, NavTrafficSection sections);

    /**
     * Speed information to show.
     */
    void onSpeedInfo(NavSpeedInfo traceInfo);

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
