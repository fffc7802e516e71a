package com.didi.nav.sdk.driver.order.trip;

import android.view.ViewGroup;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.nav.sdk.common.callback.NavView;
import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.nav.sdk.common.telemetry.AnimationHelper;
import com.didi.nav.sdk.driver.DriverPageHost;
import com.didi.navi.outer.navigation.NaviDataCallback;
import com.didi.navi.outer.order.OrderInfo2;
import com.didichuxing.map.maprouter.sdk.base.RouteInfo;

import java.util.List;

/**
 * Contracts between the trip presenter, its view and route selection.
 */
public class TripContract {
    /**
     * Page view holding header, footer and card controls; getTripMode also serves as the count for
     * TripRouteCountProvider.
     */
    public interface TripView<T> extends DriverPageHost<T> {
        /**
         * The callback is run when the route animation ends, as TripOrderStartCallback does.
         */
        void setRouteCallback(AnimationHelper.AnimationEndCallback callback);

        void setTitle(String title);

        void setLoading(boolean loading, int event);

        void setSubtitle(String subtitle);

        void setEnabled(boolean enabled);

        ViewGroup getHeaderView();

        ViewGroup getFooterView();

        NavView.NavCardView getPrimaryControl();

        NavView.NavCardView getSecondaryControl();

        void clearContent();

        void resetView();

        void refreshView();

        void finishView();

        List<RouteInfo> getRouteList();

        int getRouteCount();

        int getSelectedIndex();

        int getTripMode();
    }

    /**
     * Route overlay and car icon controls that the navigation side exposes to the trip page.
     */
    public interface TripViewActions {
        void setRouteListener(NaviDataCallback listener);

        void setTripState(int i);

        void setCarIcon(int i);

        void setOverlayMode(int i);

        void showOverlays();

        void hideOverlays();

        boolean isRouteVisible();
    }

    /**
     * Asks for a route from one point to another through the given waypoints, reporting failure
     * through the callback.
     */
    public interface RouteSelectionListener {
        void onRoutePlanned(NaviPoi naviPoi, NaviPoi naviPoi2, List<OrderInfo2.Waypoint> list, RouteRequester.RouteFailureCallback routeFailureCallback);
    }
}
