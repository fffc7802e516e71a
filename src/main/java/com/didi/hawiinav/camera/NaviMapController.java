/*
 * Declares the contract for driving a navigation map view: route and link data going in, control
 * of mode, zoom, padding and pause, mission callbacks, a byte transform and no-parking guidance
 * events.
 */
package com.didi.hawiinav.camera;

import com.didi.hawiinav.guide.GuideInfo;
import com.didi.map.outer.map.DidiMapExt;
import com.didi.navi.outer.navigation.NaviMissionListener;
import com.didi.navi.outer.navigation.RouteData;
import com.didi.navi.outer.navigation.RouteOptions;

import java.util.ArrayList;

public interface NaviMapController {
    void reset();

    void setMode(int i);

    void setMissionListener(NaviMissionListener.MissionCallback listener);

    void setRoute(RouteData routeData);

    void setRouteWithHints(RouteData routeData, RouteOptions params, boolean flag);

    void setLinkInfo(ArrayList<DidiMapExt.MJOLinkInfo> list);

    byte[] transform(byte[] data);

    void pause();

    void setZoom(int zoom);

    void setPadding(int padding);

    void onNoParkEvent(GuideInfo guideInfo);
}
