/*
 * Switches DiDiNavigation into the second full 2D view mode when the full-overview controller
 * reports an overlap. It sets the navigation view margins, updates the navigation's mode flags and
 * view mode, and hides the nav card contents. It then reports the event and cancels the
 * controller's check; onClear only cancels the check. All state lives in fields of the shared
 * DiDiNavigation, which are read and written directly.
 */
package com.didi.nav.sdk.common.callback;

import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.common.telemetry.FullOverviewController;
import com.didi.nav.sdk.common.telemetry.NavAnalytics;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;
import com.didi.nav.sdk.common.telemetry.NavLogger;

class FullModeReset extends FullOverviewController {
    final DiDiNavigation navigation;

    FullModeReset(final DiDiNavigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void onOverlap() {
        if (navigation.navigationAdapter == null) {
            return;
        }

        int paddingTop = NavGuardUtils.dp2px(navigation.context, 73);
        int paddingLeft = NavGuardUtils.dp2px(navigation.context, 73);
        NavLogger.info("DiDiNavigation ", String.format("onFullAgain currentBottom:%s", navigation.currentBottom));
        // Left and top are 73 dp in both modes and the bottom keeps currentBottom. Only the right
        // margin differs: 266 dp in big mode and 188 dp otherwise.
        if (navigation.isBigMode) {
            navigation.navigationAdapter.setNavigationViewMargin(paddingLeft,
                    paddingTop, NavGuardUtils.dp2px(navigation.context, 266),
                    navigation.currentBottom);
        } else {
            navigation.navigationAdapter.setNavigationViewMargin(paddingLeft,
                    paddingTop, NavGuardUtils.dp2px(navigation.context, 188),
                    navigation.currentBottom);
        }
        // Once this flag is set, NaviEventListener.onDynamicRouteFound skips showing its ETA card.
        // The view mode is stored on the navigation and also pushed to the adapter, so both agree.
        navigation.isFullAllMode = true;
        navigation.viewMode = NavigationAdapter.ViewMode.FULL_2D_SECOND;
        navigation.navigationAdapter.setViewMode(NavigationAdapter.ViewMode.FULL_2D_SECOND);
        if (navigation.navView != null) {
            navigation.navView.setCardVisibleAnimated(true, 2);
            navigation.navView.hideAll();
        }
        NavAnalytics.reportFullNavAll(navigation.orderId, navigation.getCurrentRouteIdInternal());
        // cancelCheck runs only after the mode switch. The early return for a null adapter skips
        // it, leaving the check active.
        cancelCheck();
    }

    @Override
    public void onClear() {
        cancelCheck();
    }
}
