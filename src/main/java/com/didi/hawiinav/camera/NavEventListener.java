package com.didi.hawiinav.camera;

import com.didi.navi.core.model.NavArrivedEventBackInfo;
import com.didi.navi.core.model.NavEventType;

/**
 * Receives the guidance's state for the route named by lineBit: step, names, distances and times
 * left, the matched location and guidance, arrivals, and navigation events.
 */
public interface NavEventListener {

    int resolveType( NavEventType type);
    void onReset();
    void onGpsFake(int lastState);
    void onStartRouteSearch(boolean started);
    void setNeedUpdate(boolean needUpdate);
    void onUpdateLeftDistance(String lineBit , int value);
    void onUpdateLeftTime(String lineBit , int value);
    void onUpdateDistanceToTarget(String lineBit , int value);
    void onUpdateNextRoadName(String lineBit , String value);
    void onUpdateCurrentRoadName(String lineBit , String value);
    void setActive(boolean active);

    void onUpdateStep(String lineBit , int intersection, long[] passIds);

    void onUpdateGuidance(String lineBit, GeoAttachResult attachResult, ActionPoint actionPoint, boolean showAsWeak);

    void onUpdateLocation(String lineBit, GeoAttachResult result, boolean isTSI);

    void onArrivePassPoint(String lineBit, NavArrivedEventBackInfo info);
}
