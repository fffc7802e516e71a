/*
 * Receives the presenter's route search results and writes them back into the presenter. On
 * success it stores the route id and points, draws the route line the first time a map is present,
 * and updates that line on later routes. It then refreshes the page, tracks the success and calls
 * onRouteReady. On failure it clears the stored points and tracks the failure; cancel only logs.
 */
package com.didi.nav.sdk.driver.order.route;

import com.didi.map.outer.model.PolylineOptions;
import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.nav.sdk.common.telemetry.NavLogger;
import com.didi.nav.sdk.driver.utils.DriverNavUtils;
import com.didi.navi.outer.navigation.NaviRoute;

class SingleRouteCallback implements RouteRequester.RouteFailureCallback {
    final BaseWaitBusinessPresenter presenter;
    SingleRouteCallback(BaseWaitBusinessPresenter p) {
        presenter = p;
    }

    @Override
    public void onRoute(NaviRoute driveRoute) {
        NavLogger.info("BaseWaitBusinessPresenter ", "GetSingleRouteCallback, onSuccess, route:" + driveRoute);


        // A null route does nothing at all: no state change, no refresh and no failure tracking.
        if (driveRoute != null) {
            presenter.routeId = driveRoute.getRouteId();

            PolylineOptions options = null;
            int index = 0;

            presenter.routePoints = driveRoute.getPoints();
            // A route without points returns here, before success tracking and onRouteReady, yet
            // routeId has already changed.
            if (presenter.routePoints == null) {
                return;
            }

            // If points exist but the map is not ready, nothing is drawn or refreshed; success is
            // still tracked and onRouteReady still called.
            if (presenter.routePoints.size() > 0 && presenter.map != null) {
                if (presenter.routeLine == null) {
                    // The start point is the route's last point. For example, with 5 points the
                    // index is 4; with a single point it is 0.
                    index = presenter.routePoints.size() - 1;
                    presenter.setStartPoint(presenter.routePoints.get(index <= 0 ? 0 : index));
                    // These two texture calls are made on the class, not on the options built
                    // below.
                    PolylineOptions.colorTexture("color_texture_didi.png");
                    PolylineOptions.arrowTexture("color_arrow_texture_didi.png");
                    options = new PolylineOptions();
                    options.points(presenter.routePoints);
                    options.width(10.0F);
                    // Traffic colours and indexes are passed as a pair from the same route.
                    options.colors(driveRoute.getTrafficColors(), driveRoute.getTrafficIndexes());
                    options.zIndex(0);
                    options.colorTexture(BaseWaitBusinessPresenter.TEXTURE_NAMES[0], "", 1);
                    options.dottedLine(false);
                    options.borderWidth(10.0F);
                    options.road(true);
                    options.arrow(true);
                    // The subclass can change the options before the line is added to the map.
                    presenter.onPolylineReady(options);
                    presenter.routeLine = presenter.map.addPolyline(options);

                } else {
                    // Later routes update the existing line in place, using the new route's traffic
                    // colours and indexes. Without them the line keeps its old points.
                    options = presenter.routeLine.getOptions();
                    if (options != null) {
                        int[][] data = {driveRoute.getTrafficColors(), driveRoute.getTrafficIndexes()};
                        // routePoints was already replaced above, so when either array is null the
                        // presenter's points and the drawn line can differ.
                        if (data[0] != null && data[1] != null) {
                            presenter.routeLine.setPoints(presenter.routePoints);
                            presenter.routeLine.setColors(data[0], data[1]);
                        }
                    }
                }

                presenter.refreshView();
            }

            DriverNavUtils.trackRouteSuccess(presenter.orderId, driveRoute.getRouteId());
            presenter.onRouteReady(driveRoute);
        }
    }



    @Override
    public void onFailure(String msg) {
        NavLogger.info("BaseWaitBusinessPresenter ", "GetSingleRouteCallback, onFail:" + msg);
        // Only the points are cleared; routeId and any drawn line stay as they were.
        presenter.routePoints = null;
        DriverNavUtils.trackRouteFailure(presenter.orderId);
    }


    @Override
    public void onCancel() {
        // Cancel changes no presenter state.
        NavLogger.info("BaseWaitBusinessPresenter ", "GetSingleRouteCallback, onRetryFail");
    }

}
