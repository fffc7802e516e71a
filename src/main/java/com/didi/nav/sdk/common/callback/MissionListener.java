package com.didi.nav.sdk.common.callback;

import com.didi.nav.sdk.common.telemetry.NavAnalytics;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.navi.outer.navigation.NaviMissionListener;

class MissionListener implements NaviMissionListener {
    final DiDiNavigation navigation;

    MissionListener(final DiDiNavigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void needShowMission(MissionInfo missionInfo) {

        NavLogger.info("DiDiNavigation ", "needShowMission naviMissionInfo:" + missionInfo);

        // A mission is filtered and reported as "other" while a dynamic, big or MJO view is
        // showing; a null mission is reported with an empty id.
        if (navigation.isDynamicViewMode || navigation.isBigMode || navigation.isMjoVisible) {
            String missionId = missionInfo != null ? String.valueOf(missionInfo.missionId) : "";
            NavAnalytics.reportVerificationFilter(navigation.getCurrentRouteIdInternal(), missionId, true, "other");
            NavLogger.info("DiDiNavigation ", "needShowMission but return !");
        } else {
            if (navigation.navMissionListener != null) {
                NavLogger.info("DiDiNavigation ", "needShowMission to out");
                navigation.navMissionListener.needShowMission(missionInfo);
            }
        }
    }

    @Override
    public void needHideMission() {
        NavLogger.info("DiDiNavigation ", "needHideMission call back");

        if (navigation.navMissionListener != null) {
            navigation.navMissionListener.needHideMission();
        }
    }
}
