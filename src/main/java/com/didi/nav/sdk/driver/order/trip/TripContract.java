/*
 * Groups the contracts between the trip page and the navigation side. TripView is the page the
 * presenter reads its header, footer, secondary control and order height from. TripViewActions
 * carries the route, margin and state calls. RouteSelectionListener is the hook that passes a
 * route request on together with its failure callback.
 */
package com.didi.nav.sdk.driver.order.trip;

import android.view.ViewGroup;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.nav.sdk.common.callback.NavView;
import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.nav.sdk.common.telemetry.AnimationHelper;
import com.didi.nav.sdk.driver.DriverPageHost;
import com.didi.navi.outer.navigation.NaviDataListener;
import com.didi.navi.outer.order.OrderInfo2;
import com.didichuxing.map.maprouter.sdk.base.PassengerInfo;

import java.util.List;

public class TripContract {
    /**
     * Page view holding header, footer and card controls; getOrderHeight also serves as the count
     * for TripRouteCountProvider.
     */
    public interface TripView<T> extends DriverPageHost<T> {
        /**
         * TripOrderStartCallback is an AnimationEndCallback of this kind; its onAnimationFinished
         * attaches this view's header, footer and secondary control to the navigation presenter.
         */
        void setRouteCallback(AnimationHelper.AnimationEndCallback callback);

        void setTitle(String title);

        void setLoading(boolean loading, int event);

        void setSubtitle(String subtitle);

        void setEnabled(boolean enabled);

        ViewGroup getHeaderView();

        ViewGroup getFooterView();

        NavView.NavCardView getPrimaryControl();

        /**
         * Passed with getHeaderView to setCurrentNavView once the start animation ends.
         */
        NavView.NavCardView getSecondaryControl();

        void clearContent();

        void resetView();

        void finishView();

        List<PassengerInfo> getRouteList();

        /** Lets go of the host and the views. */
        void clearContentAll();

        int getOrderHeight();

        int getStatusBarHeight();

        int getBottomWindowHeight();
    }

    /**
     * Route, margin and trip-state controls that the navigation side exposes to the trip page.
     */
    public interface TripViewActions {
        void setRouteListener(NaviDataListener listener);

        void setTripState(int i);

        void updateTopMargin(int height);

        void updateBottomMargin(int margin);

        void initMap();

        void recalculateRoute();

        boolean isRouteVisible();
    }

    public interface RouteSelectionListener {
        /**
         * TripRouteSelectionAdapter hands all four arguments unchanged to
         * RouteRequester.requestRouteWithFallback, so the failure callback travels with the
         * request.
         */
        void onRoutePlanned(NaviPoi naviPoi, NaviPoi naviPoi2, List<OrderInfo2.Waypoint> list, RouteRequester.RouteFailureCallback routeFailureCallback);
    }
}
