/*
 * Handles the outcome of a route request for the order presenter. On success it stores the route,
 * feeds the destination and waypoints to the presenter and starts navigation. It then picks
 * full-screen or light mode and sends the route reports. On failure it clears the route, reports,
 * converts the message to an error code and, unless that code is -1, restarts navigation with it
 * and sets a view mode. Success and failure both return early when no navigation presenter exists;
 * cancel only clears routeDirty.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.map.outer.model.LatLng;
import com.didi.map.setting.sdk.SettingManager;
import com.didi.nav.sdk.R;
import com.didi.nav.sdk.common.NavigationAdapter;
import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.common.telemetry.NavToast;
import com.didi.nav.sdk.driver.utils.DriverNavUtils;
import com.didi.nav.sdk.driver.utils.RouteErrorUtils;
import com.didi.navi.outer.navigation.NaviRoute;

import java.util.List;

/**
 * implement the route-request call-back
 */
class RouteCallback implements RouteRequester.RouteFailureCallback {
    /**
     * Writes currentRoute, arrivedDestination, routeDirty, routeStarted and errorCode on this
     * presenter.
     */
    final BaseOrderBusinessPresenter presenter;

    RouteCallback(BaseOrderBusinessPresenter orderBusinessPresenter) {
        presenter = orderBusinessPresenter;
    }

    @Override
    public void onRoute(NaviRoute route) {
        if (presenter.navigationPresenter == null) {
            NavLogger.info("BaseOrderBusinessPresenter ", "GetSingleRouteCallback onSuccess" +
                    " but navpresenter is null, routeId:" + route.getRouteId());
            return;
        }
        NavLogger.info("BaseOrderBusinessPresenter ", "getRoute onSuccess :" + route.getRouteId());

        presenter.currentRoute = route;
        presenter.arrivedDestination = false;
        presenter.routeDirty = true;
        final String routeId = route.getRouteId();
        List<LatLng> pointList = route.getPoints();
        // Index of the last point, clamped at 0: 5 points give index 4, and 1 point gives 0.
        int size = pointList.size() - 1;
        if (size <= 0) {
            size = 0;
        }
        presenter.onRouteUpdated(pointList.get(size), route.getWayPoints());
        presenter.onRouteSelected(route);
        presenter.onRouteListUpdated(route.getWayPoints());
        boolean hasAdsorbed = presenter.navigationPresenter.startNav(route);
        // While navigating, fullScreen gets 1 when routeStarted was set, then the flag is cleared,
        // and 2 otherwise. When not navigating, the flag is cleared too and the light view is
        // shown with refitted padding and a visible route, so every successful route consumes
        // routeStarted.
        if (presenter.navigationPresenter.isNavigating()) {
            if (presenter.routeStarted) {
                presenter.navigationPresenter.fullScreen(1);
                // reset flag for next opt
                presenter.routeStarted = false;
            } else {
                presenter.navigationPresenter.fullScreen(2);
            }
        } else {
            presenter.routeStarted = false;
            presenter.navigationPresenter.setViewMode(NavigationAdapter.ViewMode.LIGHT);
            presenter.updateMapPadding();
            presenter.refreshRouteVisibility(true);
        }
        // startNav's result chooses between a route-result report (true) and a spoken success
        // prompt (false); the detail, result and end reports below are sent in both cases.
        if (hasAdsorbed) {
            DriverNavUtils.reportRouteResult(presenter.orderId, routeId);
        } else {
            DriverNavUtils.speakRouteSuccess(presenter.context);
        }
        DriverNavUtils.reportRouteDetail(presenter.orderId, routeId);
        DriverNavUtils.reportRouteResult(false, presenter.orderId, routeId);
        DriverNavUtils.endRouteReport();
    }

    @Override
    public void onFailure(String errMsg) {
        if (presenter.navigationPresenter == null) {
            NavLogger.info("BaseOrderBusinessPresenter ", "onFail but navpresenter is null");
            return;
        }
        presenter.currentRoute = null;
        NavLogger.info("BaseOrderBusinessPresenter ", "getRoute onFail message:" + errMsg);
        presenter.routeDirty = false;
        DriverNavUtils.reportRouteResult(false, presenter.orderId, "");
        DriverNavUtils.reportRouteFailed(presenter.orderId);
        DriverNavUtils.endRouteFailReport();
        // The message is compared ignoring case. This branch sets errorCode and shows a warning
        // toast, but does not restart navigation.
        if (errMsg.equalsIgnoreCase("30011")) {
            presenter.errorCode = RouteErrorUtils.toErrorCode(errMsg);
            NavToast.showWarningToast(presenter.context, presenter.context.getResources()
                    .getString(R.string.nav_calculate_30011_tts));
        } else {
            presenter.errorCode = RouteErrorUtils.toErrorCode(errMsg);
            // A code of -1 skips everything below. Any other code re-reads the navigation type
            // from SettingManager before startNav(errorCode).
            if (presenter.errorCode != -1) {
                presenter.navigationPresenter.setNaviType(
                        SettingManager.getInstance(presenter.context).getNavType());
                presenter.navigationPresenter.startNav(presenter.errorCode);

                // Code 1 also shows the retry subtitle, provided the view and context exist.
                if (presenter.errorCode == 1
                        && presenter.view != null && presenter.context != null) {
                    presenter.view.setSubtitle(presenter.context.getResources()
                            .getString(R.string.nav_get_route_failed_retry_text));
                }
                // A showing route selects FULL_3D_NORTH when the map style setting is 2 and
                // FULL_3D for any other style; a hidden route selects LIGHT.
                if (presenter.isRouteShowing()) {
                    if (SettingManager.getInstance(presenter.context).getMapStyle() == 2) {
                        presenter.navigationPresenter.setViewMode(
                                NavigationAdapter.ViewMode.FULL_3D_NORTH);
                    } else {
                        presenter.navigationPresenter.setViewMode(
                                NavigationAdapter.ViewMode.FULL_3D);
                    }
                } else {
                    presenter.navigationPresenter.setViewMode(
                            NavigationAdapter.ViewMode.LIGHT);
                }
            }
        }
    }

    @Override
    public void onCancel() {
        // Only routeDirty is reset; currentRoute and errorCode keep their values.
        NavLogger.info("BaseOrderBusinessPresenter ", "getRoute onRetryFail");
        presenter.routeDirty = false;
    }
}
