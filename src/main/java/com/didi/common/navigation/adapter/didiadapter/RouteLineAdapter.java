/*
 * Turns the first route of a route-lines result into a map polyline and stores it in
 * DiDiNavigation's line table under this adapter's line id. Invalid points are filtered out, the
 * planned destination is appended when the route does not end there, and width and style come from
 * the plan parameters. The navigation's context, map, line table and removed-id set are shared
 * state read or written here.
 */
package com.didi.common.navigation.adapter.didiadapter;

import android.util.SparseArray;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.geo.DisplayUtils;
import com.didi.common.map.model.PolylineOptions;
import com.didi.common.navigation.NavigationFacade.RoutePlanParam;
import com.didi.common.navigation.callback.navigation.RouteLineListener;
import com.didi.common.navigation.data.NaviRoute;

import java.util.ArrayList;
import java.util.List;

class RouteLineAdapter implements RouteLineListener {
    final DiDiNavigation navigation;
    final RoutePlanParam param;
    final int lineId;
    
    RouteLineAdapter(DiDiNavigation navigation,
            RoutePlanParam param,
            int lineId) {
        this.navigation = navigation;
        this.param = param;
        this.lineId = lineId;
        
    }

    @Override
    public void onClear() {
        
    }

    @Override
    public void onRouteLinesReady(ArrayList<NaviRoute> routes, String ext) {
        if (routes == null || routes.size() == 0 || routes.get(0) == null) {
            return;
        }
        
        List<LatLng> pList = routes.get(0).getPoints();
        if (pList == null) {
            return;
        }
        
        // Width defaults to 30 pixels and becomes 10 dp converted to pixels by DisplayUtils when a
        // context is available.
        float width = 30.0f;
        if (navigation.mContext != null) {
            width = DisplayUtils.dpToPx(navigation.mContext, 10.0f);
        }
        
        PolylineOptions b = new PolylineOptions();
        // A mode of 0 uses the computed width; any other mode value is used directly as the width.
        if (param.mode == 0) {
            b.setWidth(width);
        } else {
            b.setWidth(param.mode);
        }
        
        LatLng preP = null;
        for (int i=0; i<pList.size(); ++i) {
            LatLng point = pList.get(i);
            // Null points and points with a zero latitude or longitude are skipped.
            if (point == null 
                    || point.latitude == 0 
                    || point.longitude == 0) {
                continue;
            }
            
            // preP is set only when the last element passes the filter. For [A, B, C] it becomes
            // C, but for [A, B, null] it stays null, and the destination is then not appended.
            if (i == pList.size() - 1) {
                preP = point;
            }
            
            b.add(point);
        }
        
        // The destination is appended when either coordinate of the last point differs from it.
        if (preP != null 
                && (preP.latitude != param.destination.latitude 
                        || preP.longitude != param.destination.longitude)) {
            b.add(param.destination);
        }
        
        // A line needs two points. One valid point that is not last gives size 1, and nothing is
        // drawn.
        if (b.getPoints().size() < 2) {
            return;
        }
        
        // Routes flagged by the parameters are coloured by their style segments when present;
        // others get type 0x06 instead.
        if (param.flagRoute) {
            PolylineOptions.StyleSegment[] track = routes.get(0).getStyleSegments();
            if (track != null && track.length > 0) {
                b.setColors(track);
            }
        } else {
            b.setType(0x06);
        }
        
        if (navigation.mMap != null) {
            if (navigation.mLines ==  null) {
                navigation.mLines = new SparseArray<>();
            }
            
            // Ids in the removed set are not drawn; put replaces any earlier polyline stored under
            // the same id.
            if (navigation.mRemoveLineIds == null
                    || !(navigation.mRemoveLineIds.contains(lineId))) {
                navigation.mLines.put(lineId, navigation.mMap.addPolyline(b));
            }
        }
    }
}
