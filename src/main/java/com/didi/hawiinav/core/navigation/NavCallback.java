/*
 * Declares the callbacks that navigation uses to pass state and events to the upper layer. They
 * cover the lifecycle (start, stop, pause, resume, finish, reset), camera items and lane lines,
 * ETA, arrival, off-route and mission events, link, guidance, traffic and speed data, route
 * selection, icons and voice. Every method returns void except getRouteIndex, which answers an int
 * for an event type.
 */
package com.didi.hawiinav.core.navigation;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.didi.hawiinav.camera.DestinationInfo;
import com.didi.hawiinav.camera.EyePoint;
import com.didi.hawiinav.camera.LaneInfo;
import com.didi.hawiinav.guide.GuideInfo;
import com.didi.map.outer.map.DidiMapExt;
import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.core.model.NavEventType;
import com.didi.navi.core.model.NavSpeedInfo;
import com.didi.navi.core.model.NavTrafficSection;
import com.didi.navi.outer.navigation.NaviMissionListener;

import java.util.ArrayList;

/**
 * 导航回调接口，用以向上层返回状态或信息。
 */
public interface NavCallback {
    /**
     * 导航开始
     */
    void onStart();

    /**
     * 导航终止
     */
    void onStop();

    /**
     * 要素隐藏
     *
     * @param eye 要素对象。
     */
    void onCameraItemHide(EyePoint eye);

    /**
     * 车道线隐藏
     *
     * @param eye 车道线信息。
     */
    void onLaneLineHide(LaneInfo eye);

    /**
     * @param dest 目的地
     */
    void onEtaDataUpdate(DestinationInfo dest);

    /**
     * This is the only method that returns a value, so each implementation must answer right away
     * for the given event type.
     */
    int getRouteIndex(NavEventType eventType);

    /**
     * 到达通知
     *
     * @param eventBackInfo 到达事件（含目的地信息）
     */
    void onArrivedEvent(@NonNull NavArrivedEventBackInfo eventBackInfo);

    /**
     * 偏航信息
     *
     * @param eventInfo
     */
    void onOutWayEvent(NavigationWrapper.OutWayEvent eventInfo);

    /**
     * 任务事件
     */
    void onMissionEvent(NaviMissionListener.MissionEvent baseEvent);

    /**
     * @param linkInfos 入口数据
     */
    void onLinkInfos(ArrayList<DidiMapExt.MJOLinkInfo> linkInfos);

    /**
     * @param guideInfo 引导信息
     */
    void onGuideInfo(GuideInfo guideInfo);

    /**
     * The route is given as an int index here, while onArrived takes a String route id.
     */
    void onTrafficSection(int routeIndex, NavTrafficSection trafficSection);

    void onSpeedInfo(NavSpeedInfo content);

    void onPause();

    void onResume();

    /**
     * 导航过程中选路
     * @param isSwitch 是否切换路线
     * @param routeIndex 需要改变的路线
     * @param point 选择路线时的点
     */
    void onRouteSelected(boolean isSwitch, int routeIndex, EyePoint point);

    /**
     * @param points List of EyePoint
     */
    void onRoutes(ArrayList<EyePoint> points);

    void setVoiceEnabled(boolean enabled);

    /**
     * 更改icon
     */
    void showIcon(Drawable drawable, int type);

    void onLaneLineShow(LaneInfo laneInfo);

    void onMessage(String s);

    void onArrived(String routeId, @NonNull NavArrivedEventBackInfo info);

    /**
     * The route is identified by an int index, and text is delivered as given.
     */
    void onNotify(int routeIndex, String text);

    void onFinish();

    void onReset();
}
