/*
 * Connects guidance callbacks to NavigationController by reading and writing its fields directly.
 * getState reports the current location and getProgress the pass index. onIndexChanged turns speed
 * mode off once for index 30009, and onStop starts an off-route search unless navigation has
 * exited or arrived. onDataReceived takes a newly searched route: it drops late or empty results,
 * and for way-out type 111 it filters by confidence and may only notify a secondary route.
 * Otherwise it resets navigation onto the new route, rebinds the engine and re-posts locations.
 */
package com.didi.hawiinav.core.navigation;

import android.text.TextUtils;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.NavEventLog;
import com.didi.hawiinav.camera.GuidanceListener;
import com.didi.hawiinav.common.utils.NavFlags;
import com.didi.hawiinav.common.utils.NavLog;
import com.didi.hawiinav.route.NaviRoute;
import com.didi.map.location.MapEventInfo;

class SearchResultAdapter implements GuidanceListener {

    final NavigationController controller;

    SearchResultAdapter(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public MapEventInfo getState() {
        // Returns null when no route producer exists.
        if (controller.routeProducer != null) {
            return controller.routeProducer.getCurrentLocation();
        }
        return null;
    }

    @Override
    public void onIndexChanged(int newIndex) {
        // Acts only once, because needUpdateUi is cleared here; later 30009 calls do nothing until
        // the flag is set again.
        if (newIndex == 30009 && controller.needUpdateUi) {
            controller.needUpdateUi = false;
            if (controller.uiListener != null) {
                controller.uiListener.setSpeedMode(false);
            }
        }
    }

    @Override
    public void onDataReceived(NaviRoute mergeRoutes, int retcode) {

        // Results that arrive after exit or arrival, without an engine, or with no route points
        // are logged and dropped, and navigation stays unchanged.
        if (controller.isExit || controller.destinationArrived || controller.navEngine == null || mergeRoutes == null || mergeRoutes.geoPoints == null || mergeRoutes.geoPoints.isEmpty()) {
            NavLog.log("onSearchFinished return,retcode=" + retcode + "mIsExit=" + controller.isExit
                    + "mIsDestinationArrival=" + controller.destinationArrived + "route=" + mergeRoutes);
            return;
        }

        int conf = mergeRoutes.getRatio();
        HWLog.print("nv", "w confidence = " + conf);

        if (controller.wayOutType == 111) {
            int distance = 0;
            // Logging code: 0 when there is status text, otherwise 1 for status code 5, 2 for 9
            // and 3 for any other code.
            if (!TextUtils.isEmpty(controller.arrivalState.getStatusText())) {
                distance = 0;
            } else if (controller.arrivalState.getStatusCode() == 5) {
                distance = 1;
            } else if (controller.arrivalState.getStatusCode() == 9) {
                distance = 2;
            } else {
                distance = 3;
            }

            NavLog.logConfidence(controller.arrivalState.getStatusText(), conf, distance,
                    controller.currentRoute == null ? "" : controller.currentRoute.getLabel());

            long current = System.currentTimeMillis();
            // A result within 9000 ms of the last recorded one is dropped, without updating
            // lastInitTime or eventCount, when eventCount exceeds the high threshold and conf
            // exceeds either threshold.
            if (Math.abs(current - controller.lastInitTime) < 9000 &&
                    controller.eventCount > NavFlags.getHighConfidenceThreshold()
                    && (conf > NavFlags.getHighConfidenceThreshold() || conf > NavFlags.getLowConfidenceThreshold())) {
                return;
            }
            controller.lastInitTime = current;
            controller.eventCount = conf;
            // Example: with thresholds of 40 and 80, conf 60 only notifies a secondary route, conf
            // 40 is dropped, and conf 90 goes on to the reset.
            if (conf > NavFlags.getLowConfidenceThreshold() && conf <= NavFlags.getHighConfidenceThreshold()) {
                notifySecondaryRoute(conf);
                return;
            } else if (conf <= NavFlags.getLowConfidenceThreshold()) {
                return;
            }
        }

        // Reached for any way-out type other than 111, or for type 111 when the confidence is
        // above the high threshold.
        controller.resetNavigation(mergeRoutes);

        if (controller.wayOutType == 111) {
            notifySecondaryRoute(conf);
        }

        // 路线重规划
        controller.bindRouteEngine(mergeRoutes, 2);

        if (controller.uiListener != null) {
            controller.uiListener.setActive(true);
        }

        if (controller.routeProducer != null) {
            if (controller.lastLocation != null) {
                // The last known location is posted again with type 0 after the engine has been
                // rebound to the new route.
                controller.postLocation(controller.lastLocation, 0, true);
            }

            // 未吸附时，用新路线给出的点更新位置
            if (controller.lastGuidance == null || !controller.lastGuidance.isValidAttach) {
                if (controller.routeProducer != null) {
                    MapEventInfo mapPoint = controller.routeProducer.getLatestLocation(mergeRoutes);
                    if (mapPoint != null) {
                        controller.postLocation(mapPoint, 1, true);
                    }
                }
            }
        }
    }

    /**
     * Sends replace false, index 4 and the confidence as the code, and only when both a UI
     * listener and a current route exist.
     */
    private void notifySecondaryRoute(int conf) {
        if (controller.uiListener != null) {
            if (controller.currentRoute != null) {
                controller.uiListener.onSecondaryRouteInfo(false, 4, conf);
            }
        }
    }

    @Override
    public int getProgress() {
        // -1 means there is no guidance result yet.
        if (controller.lastGuidance == null) {
            return -1;
        }

        return controller.getCurrentPassIndex();
    }

    @Override
    public void onStop() {
        // Skipped after exit or arrival, so a stopped guidance never starts a new off-route search
        // then.
        if (!controller.isExit && !controller.destinationArrived) {
            NavEventLog.trace("偏航路径规划");
            controller.startWayOutRouteSearch();
        }
    }
}
