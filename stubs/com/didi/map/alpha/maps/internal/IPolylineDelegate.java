/*
 * Stand-in for the map SDK's polyline delegate interface (com.didi.map.alpha.maps.internal, not in the first commit):
 * the map's calls on its lines, by line id.
 */
package com.didi.map.alpha.maps.internal;

import android.graphics.Rect;

import com.didi.map.base.RouteSectionWithName;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Polyline;
import com.didi.map.outer.model.PolylineOptions;
import com.didi.map.outer.model.animation.AnimationOption;

import java.util.List;

public interface IPolylineDelegate {
    Polyline addPolyline(PolylineOptions options, PolylineControl control);

    void polyline_setAboveMaskLayer(String id, boolean aboveMaskLayer);

    void polyline_addTurnArrow(String id, int index, int point, int color);

    void polyline_cleanTurnArrow(String id);

    void polyline_setArrow(String id, boolean visible);

    void polyline_setCustomerColorTexture(String id, String name, String fileName, int index);

    void polyline_setOriginPoints(String id, List<LatLng> list);

    void deleteRouteName(long routeId);

    void addRouteName(String id, List<RouteSectionWithName> list);

    void startAnimation(String id, AnimationOption animationOption);

    void setBoTrafficUpdate(String id, boolean update);

    void polyline_setWidth(String id, float width);

    void setRouteId(String id, long routeTime);

    void removeRoadName(long firstRouteTime);

    void polyline_remove(String id);

    void polyline_setColor(String id, int color);

    void polyline_setCustomColor(String id, int texture);

    void polyline_setColors(String id, int[] colors, int[] pointSequence);

    int[][] polyline_getColors(String id);

    void polyline_setGeodesic(String id, boolean geodesic);

    void polyline_setPoints(String id, List<LatLng> points);

    void polyline_setPoints(String id, List<LatLng> points, int[] pointSequence, int[] colors);

    void polyline_setPoints(String id, LatLng[] points, int[] pointSequence, int[] colors);

    void polyline_setVisible(String id, boolean visible);

    void polyline_setZIndex(String id, float zIndex);

    void polyline_setAlpha(String id, float alpha);

    void polyline_setLineCap(String id, boolean lineCap);

    void insertPoint(String id, int index, LatLng point, int textureSection);

    void clearPolylines();

    void setAlpha(String id, float alpha);

    void setNaviRouteLineErase(String id, boolean erase);

    Rect getNaviRouteLineVisibleRect(String id);

    Rect getNaviRouteLineVisibleRect(String id, int percentage);

    void setPolylineOptions(String id, PolylineOptions options);

    Rect getBound(String id);

    void setOnPolylineClickListener(String id, BaseMap.OnPolylineClickListener listener);
}
