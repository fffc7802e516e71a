package com.didi.navi.outer.navigation;

/**
 * Told by the passenger-side navigation manager of its state: boarding permission, the route
 * shown, map-matched fixes, margins, waits for answers, overlay creation, road and view switches,
 * and taps on the navigation bar.
 */
public interface NaviCallback {
    void updateBoardingPermission(int state);

    void updateCurrentRoute(NaviRoute route);

    void updateDownloadMapEnd();

    /**
     * locationRadius and matched come with the same map-matched fix; matched is passed as text.
     */
    void updateMapMatch(NavLocation location, int locationRadius, String matched);

    void updateMargin(int bottom);

    /**
     * updateWaitRspStart and updateWaitRspEnd bracket one wait, and the end carries the route it
     * brought.
     */
    void updateWaitRspEnd(NaviRoute route);

    void updateWaitRspStart();

    void initOverlay();

    void switchParallel();

    void switchRoad();

    void naviBarClick(int uiType);
}
