package com.didi.nav.sdk.driver.order.route;

import com.didi.map.outer.model.PolylineOptions;
import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.utils.DriverNavUtils;
import com.didi.navi.outer.navigation.o;

/**
 * Handles the answer to requestRoute. It writes the route id, points and polyline straight into
 * the presenter.
 */
class SingleRouteCallback implements RouteRequester.RouteFailureCallback {
    final BaseWaitBusinessPresenter presenter;
    SingleRouteCallback(BaseWaitBusinessPresenter p) {
        presenter = p;
    }

    @Override
    public void onRoute(o driveRoute) {
        NavLogger.info("BaseWaitBusinessPresenter ", "GetSingleRouteCallback, onSuccess, route:" + driveRoute);


        if (driveRoute != null) {
            presenter.routeId = driveRoute.r();

            PolylineOptions options = null;
            int index = 0;

            presenter.routePoints = driveRoute.w();
            // With no point list it returns before success is tracked, and onRouteReady is not
            // called.
            if (presenter.routePoints == null) {
                return;
            }

            // With an empty route or no map yet, nothing is drawn and no refresh happens, but
            // success is still tracked and onRouteReady still runs.
            if (presenter.routePoints.size() > 0 && presenter.map != null) {
                if (presenter.routeLine == null) {
                    // The start point is set from the last route point. The index is clamped to 0.
                    index = presenter.routePoints.size() - 1;
                    presenter.setStartPoint(presenter.routePoints.get(index <= 0 ? 0 : index));
                    PolylineOptions.b("color_texture_didi.png");
                    PolylineOptions.c("color_arrow_texture_didi.png");
                    options = new PolylineOptions();
                    options.a(presenter.routePoints);
                    options.a(10.0F);
                    options.a(driveRoute.j(), driveRoute.t());
                    options.c(0);
                    options.a(BaseWaitBusinessPresenter.TEXTURE_NAMES[0], "", 1);
                    options.e(false);
                    options.b(10.0F);
                    options.c(true);
                    options.f(true);
                    // Subclasses may adjust the options before the line is added to the map.
                    presenter.onPolylineReady(options);
                    presenter.routeLine = presenter.map.a(options);

                } else {
                    // Later routes update the existing line in place, reusing arrays read back
                    // from its options. If fewer than two arrays come back, the line keeps its old
                    // points.
                    options = presenter.routeLine.d();
                    if (options != null) {
                        int[][] data = options.k();
                        if (data != null && data.length >= 2) {
                            presenter.routeLine.a(presenter.routePoints, data[1], data[0]);
                        }
                    }
                }

                presenter.refreshView();
            }

            DriverNavUtils.trackRouteSuccess(presenter.orderId, driveRoute.r());
            presenter.onRouteReady(driveRoute);
        }
    }



    @Override
    public void onFailure(String msg) {
        NavLogger.info("BaseWaitBusinessPresenter ", "GetSingleRouteCallback, onFail:" + msg);
        // The drawn line stays, but routePoints no longer holds the failed request's points.
        presenter.routePoints = null;
        DriverNavUtils.trackRouteFailure(presenter.orderId);
    }


    @Override
    public void onCancel() {
        NavLogger.info("BaseWaitBusinessPresenter ", "GetSingleRouteCallback, onRetryFail");
    }

}
