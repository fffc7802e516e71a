/*
 * Draws the first route of a result list as a polyline on the map held by DiDiNavigation. The line
 * is stored in api.mLines under this drawer's lineId. Width comes from the plan or a density-based
 * default, and the line is closed onto the plan's destination. The plan decides between traffic
 * colours and a fixed style type.
 */
package com.didi.common.navigation.adapter.didiadapter;

import android.util.SparseArray;

import com.didi.common.map.geo.DisplayUtils;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.PolylineOptions;
import com.didi.common.map.model.PolylineOptions.StyleSegment;
import com.didi.common.navigation.NavigationFacade.RoutePlanParam;
import com.didi.common.navigation.callback.navigation.RouteLineListener;
import com.didi.common.navigation.data.NaviRoute;

import java.util.ArrayList;
import java.util.List;

class RouteLineDrawer implements RouteLineListener {

    final DiDiNavigation api;
    final RoutePlanParam        routePlan;
    final int                   lineId;

    RouteLineDrawer(DiDiNavigation api, RoutePlanParam routePlan, int lineId) {
        this.api = api;
        this.routePlan = routePlan;
        this.lineId = lineId;
    }

    @Override
    public void onRouteLinesReady(ArrayList<NaviRoute> list, String s) {
        // Only the first route is drawn; any alternatives in the list are ignored.
        if (list == null || list.size() == 0 || list.get(0) == null) {
            return;
        }

        List<LatLng> pointList = list.get(0).getPoints();

        if (pointList == null) {
            return;
        }

        // 30 px is used when no context is available; with a context the default is 10 dp
        // converted to pixels.
        float w = 30.0f;
        if (api.mContext != null) {
            w = DisplayUtils.dpToPx(api.mContext, 10);
        }

        PolylineOptions polylineOptions = new PolylineOptions();

        // a zero width in the plan falls back to the default width
        if (routePlan.mode == 0) {
            polylineOptions.setWidth(w);
        } else {
            polylineOptions.setWidth(routePlan.mode);
        }

        LatLng last = null;

        for (int i = 0; i < pointList.size(); i++) {
            LatLng latLng = pointList.get(i);
            // Null points and points with a zero latitude or a zero longitude are skipped.
            if (latLng != null && latLng.latitude != 0.0 && latLng.longitude != 0.0) {
                // last is set only when the final point survives the filter; if that point is
                // dropped, the destination below is not appended.
                if (i == pointList.size() - 1) {
                    last = latLng;
                }
                polylineOptions.add(latLng);
            }
        }

        // When the route ends short of the destination, the destination is added as an extra
        // vertex. For example, an end of (30.1, 120.2) and a destination of (30.1, 120.3) add one
        // more point.
        if (last != null
                && (last.latitude != routePlan.destination.latitude
                || last.longitude != routePlan.destination.longitude)) {
            polylineOptions.add(routePlan.destination);
        }

        // A polyline needs at least two points, so a route that filters down to fewer draws
        // nothing.
        if (polylineOptions.getPoints().size() < 2) {
            return;
        }

        // With flagRoute the line takes the route's traffic segments when there are any; otherwise
        // it uses style type 6.
        if (routePlan.flagRoute) {
            StyleSegment[] styleSegments = list.get(0)
                                               .getStyleSegments();
            if (styleSegments != null && styleSegments.length > 0) {
                polylineOptions.setColors(styleSegments);
            }
        } else {
            polylineOptions.setType(6);
        }

        if (api.mMap != null) {
            if (api.mLines == null) {
                api.mLines = new SparseArray<>();
            }
            // Ids listed in mRemoveLineIds are never added, and the polyline is not created for
            // them.
            if (api.mRemoveLineIds == null || !api.mRemoveLineIds.contains(lineId)) {
                api.mLines.put(lineId, api.mMap.addPolyline(polylineOptions));
            }
        }
    }

    /**
     * Clearing is a no-op here, so lines already drawn stay on the map.
     */
    @Override
    public void onClear() {

    }
}
