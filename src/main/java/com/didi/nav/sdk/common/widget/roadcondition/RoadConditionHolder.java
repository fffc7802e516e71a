package com.didi.nav.sdk.common.widget.roadcondition;

import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.NavigationTrafficResult;

import java.util.List;

/**
 * The road condition bar of the navigation view: the traffic ahead along the route and the
 * guide line to the next road.
 */
public interface RoadConditionHolder {
    void setGuidelinePoints(String nextRoadName, List<LatLng> guidelinePoints);

    void setTrafficResult(NavigationTrafficResult result);

    /** The driver is operating the map (true) or stopped (false). */
    void setOperating(boolean operating);

    /**
     * Back to the first state: shown, and not covered by anything.
     */
    void resetState();

    void collapse();

    void switchTo2D();

    void switchTo3D();

    void onClose();

    void show();

    void hide();

    void setSettingAllow(boolean allow);

    void onSettingsChanged();

    void setBigMode(boolean bigMode);

    void setVoiceAssistMode(boolean voiceAssistMode);

    /**
     * The MJO view covers the bar while it is shown, and onMjoHide uncovers it.
     */
    void onMjoShow();

    void onMjoHide();
}
