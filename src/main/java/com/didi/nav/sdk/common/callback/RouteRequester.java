/*
 * Requests a route between two points with optional way points, in two forms that each use their
 * own callback. requestRoute reports a list of routes, a retry failure or an error summary.
 * requestRouteWithFallback reports one route, a failure summary or a cancellation.
 */
package com.didi.nav.sdk.common.callback;

import androidx.annotation.NonNull;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.navi.outer.navigation.NaviRoute;
import com.didi.navi.outer.order.OrderInfo2;

import java.util.List;

public interface RouteRequester {
    void requestRoute(@NonNull NaviPoi fromPoi, @NonNull NaviPoi destPoi,List<OrderInfo2.Waypoint> routeWays, RouteCallback callback);
    void requestRouteWithFallback(@NonNull NaviPoi fromPoi, @NonNull NaviPoi destPoi, List<OrderInfo2.Waypoint> routeWays, RouteFailureCallback callback);

    interface RouteCallback {
        void onRetryFailed();
        void onError(String summary);
        void onRoutes(List<NaviRoute> routes);
    }

    interface RouteFailureCallback {
        void onCancel();
        void onFailure(String summary);
        void onRoute(NaviRoute route);
    }

    /**
     * All fields are set in the single constructor; summary, selected and enabled are non-final
     * and can change afterwards, while the rest stay fixed.
     */
    class RouteInfo2 {
        public final boolean isPrimary;
        public final String title;
        public final String subtitle;
        public final int type;
        public final String address;
        public final String extra;
        public String summary;
        public final int width;
        public final int height;
        public boolean selected;
        public boolean enabled;

        public RouteInfo2(boolean isPrimary, String title, String subtitle, int type, String address, String extra, String summary, int width, int height, boolean selected, boolean enabled) {
            this.isPrimary = isPrimary;
            this.title = title;
            this.subtitle = subtitle;
            this.type = type;
            this.address = address;
            this.extra = extra;
            this.summary = summary;
            this.width = width;
            this.height = height;
            this.selected = selected;
            this.enabled = enabled;
        }
    }
}
