/*
 * Relays dynamic-route events to an outer DynamicRouteListener and drives the ETA-card view on the
 * shared DiDiNavigation. Every callback first forwards to the outer listener. The found and chosen
 * callbacks then continue only with voice enabled and a nav view present. onDynamicRouteFound
 * enters dynamic view mode, showing the ETA card and raising the bottom inset, and onRouteChosen
 * leaves it, restoring the default bottom. isDynamicViewMode links the two, so a choice without a
 * prior found event changes nothing.
 */
package com.didi.nav.sdk.common.callback;

import com.didi.nav.sdk.common.telemetry.NavAnalytics;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.navi.outer.navigation.DynamicRouteListener;
import com.didi.navi.outer.navigation.NaviRoute;

import java.util.List;

class NaviEventListener implements DynamicRouteListener {
    final DiDiNavigation navigation;

    NaviEventListener(final DiDiNavigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void onDynamicRouteFound(long etas, int lengths, int naviState) {
        // The outer listener is told first, so it receives the event even when a later check
        // returns early.
        if (navigation.dynamicRouteListener != null) {
            navigation.dynamicRouteListener.onDynamicRouteFound(etas, lengths, naviState);
        }

        if (!navigation.isVoiceEnabled()) {
            return;
        }

        if (navigation.navView == null) {
            return;
        }

        NavLogger.info("DiDiNavigation ", "OnDynamicRouteFound time:" + etas + ", type:" + lengths);

        // A mapSettingCallback that reports ready keeps the card from appearing.
        if (navigation.mapSettingCallback != null && navigation.mapSettingCallback.isReady()) {
            NavLogger.info("DiDiNavigation ", "OnDynamicRouteFound butback cause SettingWindow is showing");
            return;
        }


        // Any of these modes blocks the card.
        if (navigation.isFullAllMode || navigation.isBigMode || navigation.isMjoVisible || navigation.isVoiceAssistMode) {
            NavLogger.info("DiDiNavigation ", "OnDynamicRouteFound butback" + " cause" + " isFullAllMode:" + navigation.isFullAllMode + ", isBigMode:" + navigation.isBigMode + ", isMJOVisible:" + navigation.isMjoVisible + ", isVoiceAssistMode" + navigation.isVoiceAssistMode);
            return;
        }

        // The mission is hidden before the card takes the screen.
        if (navigation.navMissionListener != null) {
            navigation.navMissionListener.needHideMission();
        }

        navigation.navBottomOffset = lengths;
        // This flag lets onRouteChosen restore the view later, and it also makes MissionListener
        // reject show requests.
        navigation.isDynamicViewMode = true;
        navigation.navView.onStop();
        if (navigation.mapReportCallback != null) {
            navigation.mapReportCallback.onDismiss();
        }
        navigation.hideYawRoadView();
        navigation.navView.showEtaCard(navigation.dependenciesView, etas, lengths, navigation.isNightMode(), naviState);
        // The bottom becomes 215 dp in pixels before fullScreen(1). FullModeReset reuses
        // currentBottom as its bottom margin.
        navigation.currentBottom = NavGuardUtils.dp2px(navigation.context, 215);
        NavLogger.info("DiDiNavigation ", String.format("OnDynamicRouteFound currentBottom:%s", navigation.currentBottom));
        navigation.fullScreen(1);
        navigation.navView.onNavEnd();
    }

    @Override
    public void onRouteChosen(int curIndex, int eventType) {
        if (navigation.dynamicRouteListener != null) {
            navigation.dynamicRouteListener.onRouteChosen(curIndex, eventType);
        }

        if (!navigation.isVoiceEnabled()) {
            return;
        }

        if (navigation.navView == null) {
            return;
        }

        // Only a choice made while the ETA card is showing restores the layout; otherwise only the
        // outer listener is notified.
        if (!navigation.isDynamicViewMode) {
            return;
        }

        navigation.isDynamicViewMode = false;

        NavLogger.info("DiDiNavigation ", String.format("onRouteChoosed currentBottom:%s, defaultBottom:%s", navigation.currentBottom, navigation.defaultBottom));
        // currentBottom returns to defaultBottom before fullScreen(2) lays the view out again.
        navigation.currentBottom = navigation.defaultBottom;
        navigation.navView.onPause();
        navigation.navView.onShow();
        navigation.navView.onGpsLost();
        navigation.fullScreen(2);
        String orderId = navigation.orderId;
        NavAnalytics.reportSwitchRouteManual(orderId, eventType, curIndex, navigation.orderStage);
    }

    @Override
    public void onDynamicRouteUpdated(long etas, int lengths) {
        if (navigation.dynamicRouteListener != null) {
            navigation.dynamicRouteListener.onDynamicRouteUpdated(etas, lengths);
        }
    }

    @Override
    public void onDynamicRoutesUpdated(long etas, List<NaviRoute> list) {
        if (navigation.dynamicRouteListener != null) {
            navigation.dynamicRouteListener.onDynamicRoutesUpdated(etas, list);
        }
    }

    @Override
    public void onDynamicRouteHidden(int toHideType) {
        if (navigation.dynamicRouteListener != null) {
            navigation.dynamicRouteListener.onDynamicRouteHidden(toHideType);
        }

        if (!navigation.isVoiceEnabled()) {
            return;
        }

        // Hidden routes are only reported, and only with voice enabled; the view is not changed.
        String orderId = navigation.orderId;
        NavAnalytics.reportSwitchRouteInform(orderId);
    }
}
