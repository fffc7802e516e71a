/*
 * Handles the results of off-route replanning and related search events for DiDiNavigation.
 * onFinishToSearch first sorts the error code into a few known failure codes, which may show a
 * toast and speak a message before reporting a failed deviation. Otherwise it either applies the
 * first returned route, with a tip or its TTS text, and reports success, or, with no usable route,
 * tells the user and reports failure. Timeout and failed-replan messages are each throttled to
 * once per 12 seconds, through lastTime and startTime on the navigation. Each report goes to the
 * normal or light-navi analytics event depending on whether voice is enabled.
 */
package com.didi.nav.sdk.common.callback;

import android.content.Context;
import android.text.TextUtils;

import com.didi.nav.sdk.common.R;
import com.didi.nav.sdk.common.model.TtsMessage;
import com.didi.nav.sdk.common.telemetry.ApolloControl;
import com.didi.nav.sdk.common.telemetry.NavAnalytics;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.common.telemetry.NavToast;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.navigation.NavigationListeners;

import java.util.ArrayList;

class OffRouteCallback implements NavigationListeners.OffRouteListener {
    final DiDiNavigation navigation;

    OffRouteCallback(final DiDiNavigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public void onFinishToSearch(ArrayList<NaviRoute> routes, String errorCode, boolean isForReplanLong) {
        NavLogger.info("DiDiNavigation ", "onFinishToSearch " + (routes == null ? "null" : routes.size()) + ", " + errorCode + ", " + isForReplanLong);

        boolean status = false;
        // An empty or null code skips the matching and leaves status false, so it goes to the
        // route-handling branch.
        if (!TextUtils.isEmpty(errorCode)) {
            int codeIndex;
            // The switch compares the string's hash first and confirms with equals. On a hash
            // match with different text, execution falls through the following checks to the
            // default of -1.
            switch(errorCode.hashCode()) {
                case 48577203:
                    if (errorCode.equals("30000")) {
                        codeIndex = 0;
                        break;
                    }
                case 48577212:
                    if (errorCode.equals("30009")) {
                        codeIndex = 2;
                        break;
                    }
                case 48577236:
                    if (errorCode.equals("30012")) {
                        codeIndex = 1;
                        break;
                    }
                case 48606999:
                    if (errorCode.equals("31005")) {
                        codeIndex = 3;
                        break;
                    }
                default:
                    codeIndex = -1;
            }
            // Codes 30000 and 30012 mark a failure and, when replanning the long route, each shows
            // and speaks its own message. 30009 and 31005 mark a failure silently. Every other
            // code leaves status false.
            switch(codeIndex) {
                case 0:
                    status = true;
                    if (isForReplanLong) {
                        String strEda = navigation.context.getResources().getString(R.string.nav_off_route_for30000);
                        if (navigation.navView != null) {
                            navigation.navView.showWarningToast(strEda);
                        }

                        if (navigation.navTtsCallback != null) {
                            navigation.navTtsCallback.onSelected(new TtsMessage(strEda));
                        }
                    }
                    break;
                case 1:
                    status = true;
                    if (isForReplanLong) {
                        String strEda = navigation.context.getResources().getString(R.string.nav_off_route_close_failed);
                        if (navigation.navView != null) {
                            navigation.navView.showWarningToast(strEda);
                        }

                        if (navigation.navTtsCallback != null) {
                            navigation.navTtsCallback.onSelected(new TtsMessage(strEda));
                        }
                    }
                    break;
                case 2:
                case 3:
                    status = true;
                    break;
                default:
                    status = false;
            }

        }

        // Known failure codes end here after a failed-deviation report: offRouteListener is not
        // notified and no route is applied.
        if (status) {
            NavView.NavCardView cardView = navigation.navView;
            reportDeviFailed();
        } else {
            if (!TextUtils.isEmpty(errorCode)) {
                // 31013 returns with no toast, no report and no listener call.
                if (errorCode.equals("31013")) {
                    NavLogger.info("DiDiNavigation ", "off route code 31013 return");
                    return;
                }

                // 31012 shows a fixed deviation toast and reports it, then continues into the
                // route handling below like any other code.
                if (errorCode.equals("31012")) {
                    NavLogger.info("DiDiNavigation ", "off route code 31012 toast");
                    Context toastContext = navigation.context;
                    String toastText = "您已偏离规划路线";
                    NavToast.showWarningToast(toastContext, toastText);
                    String orderId = navigation.orderId;
                    boolean voiceEnabled = navigation.isVoiceEnabled();
                    String routeId = navigation.getCurrentRouteIdInternal();
                    NavAnalytics.reportYawResidential(orderId, voiceEnabled, routeId);
                }
            }

            // tipRes is -1 unless the retrograde-tips switch is on and the code is 31010 or 31011.
            int tipRes = this.getErrorStringRes(errorCode);
            // Only the first route is used; an empty list or a null first entry takes the failure
            // branch.
            if (routes != null && routes.size() > 0 && routes.get(0) != null) {
                NavView.NavCardView cardView = navigation.navView;
                // Route points go to the presenter only when the presenter, the adapter and the
                // points all exist; the rest of the branch runs regardless.
                if (navigation.navPresenter != null && navigation.navigationAdapter != null && routes.get(0).getPoints() != null) {
                    navigation.navPresenter.setRoutePoints(routes.get(0).getPoints());
                }

                NaviRoute route = routes.get(0);
                // A tip toast takes precedence over the route's TTS text, so at most one of the
                // two is given.
                if (tipRes != -1 && navigation.navView != null) {
                    String tipText = navigation.context.getResources().getString(tipRes);
                    navigation.navView.showWarningToast(tipText);
                } else if (!TextUtils.isEmpty(route.getTtsText()) && navigation.navTtsCallback != null) {
                    TtsMessage ttsMessage = new TtsMessage(route.getTtsText());
                    navigation.navTtsCallback.onSelected(ttsMessage);
                }

                this.reportDeviSuccess();
                if (navigation.offRouteListener != null) {
                    navigation.offRouteListener.onNavEvent(route, errorCode);
                }

                // The first route's start marker is logged under the "offroute" tag, as parallel
                // routes are under "parallelroute".
                navigation.logSelfStartMarker(routes.get(0), "offroute");
            } else {
                // Without a route, a tip toast wins; otherwise a failure message is given only for
                // long-route replans.
                if (tipRes != -1 && navigation.navView != null) {
                    String tipText = navigation.context.getResources().getString(tipRes);
                    navigation.navView.showWarningToast(tipText);
                } else {
                    long now = System.currentTimeMillis();
                    // With startTime at 10000 ms, a call at 21000 is skipped, while one at 22000
                    // speaks, toasts and sets startTime to 22000. startTime only advances on long
                    // replans.
                    if (isForReplanLong && now - navigation.startTime >= 12000L) {
                        navigation.startTime = now;
                        TtsMessage failedMessage;
                        if (navigation.navTtsCallback != null) {
                            failedMessage = new TtsMessage(navigation.context.getResources().getString(R.string.nav_off_route_failed));
                            navigation.navTtsCallback.onSelected(failedMessage);
                        }

                        if (navigation.navView != null) {
                            navigation.navView.showWarningToast(navigation.context.getResources().getString(R.string.nav_off_route_failed_later));
                        }
                    }
                }

                // Failure is reported and the raw code is passed to onMessage whether or not a
                // message was shown.
                this.reportDeviFailed();
                if (navigation.offRouteListener != null) {
                    navigation.offRouteListener.onMessage(errorCode);
                }

            }
        }
    }

    @Override
    public void onFinishPassengerSyncRoute(final ArrayList<NaviRoute> routes, String errString) {
        NavLogger.info("DiDiNavigation ", " onFinishPassengerSyncRoud");
        // The passenger-sync toast shows only while the map is visible; the routes themselves are
        // not used.
        if (navigation.isMapVisible && navigation.navView != null) {
            navigation.navView.showWarningToast(navigation.context.getResources().getString(R.string.nav_off_route_by_passenger));
        }
    }


    @Override
    public void onSearchCanceled() {
    }

    @Override
    public void onSearchIgnored() {
    }

    @Override
    public void onOffRouteRequestTimeOut() {
        NavView.NavCardView cardView = navigation.navView;
        long now = System.currentTimeMillis();
        // This uses the same 12-second gap as above but on lastTime, so timeout toasts and
        // failed-replan messages are limited independently. lastTime advances even when the map is
        // hidden, which also suppresses the next toast.
        if (now - navigation.lastTime >= 12000L) {
            navigation.lastTime = now;
            if (navigation.isMapVisible && navigation.navView != null) {
                navigation.navView.showWarningToast(navigation.context.getResources().getString(R.string.nav_off_route_failed_net));
            }

            NavLogger.info("DiDiNavigation ", " onOffRouteRequestTimeOut");
        }
    }

    @Override
    public void onSearchFailed() {
        this.reportDeviFailed();
    }

    @Override
    public void onBeginToSearch(int routeSearchSource) {
        NavLogger.info("DiDiNavigation ", "onBeginToSearch " + routeSearchSource);
    }


    @Override
    public void onParallelRouteFound(final ArrayList<NaviRoute> routes, String errString) {
        if (routes != null && routes.size() > 0) {
            navigation.logSelfStartMarker(routes.get(0), "parallelroute");
        }
    }

    /**
     * Reports to the normal or the light-navi event depending on whether voice is on.
     */
    private void reportDeviFailed() {
        if (navigation.isVoiceEnabled()) {
            NavAnalytics.reportNaviDeviFailed(navigation.orderId, navigation.context);
        } else {
            NavAnalytics.reportLightNaviDeviFailed(navigation.orderId);
        }
    }

    /**
     * Reports with the current route id.
     */
    private void reportDeviSuccess() {
        if (navigation.isVoiceEnabled()) {
            NavAnalytics.reportNaviDeviSuccess(navigation.orderId, navigation.getCurrentRouteIdInternal());
        } else {
            NavAnalytics.reportLightNaviDeviSuccess(navigation.orderId, navigation.getCurrentRouteIdInternal());
        }
    }

    private int getErrorStringRes(String errorCode) {
        // Returns the one-way yaw tip resource only for 31010 or 31011, matched ignoring case, and
        // only while ApolloControl enables retrograde tips; -1 means no tip.
        return ApolloControl.isYawRetrogradeTipsEnabled() && !TextUtils.isEmpty(errorCode) && (errorCode.equalsIgnoreCase("31010") || errorCode.equalsIgnoreCase("31011")) ? R.string.nav_roadyaw_toast_one_way_yaw : -1;
    }
}
