/*
 * Stand-in for the map SDK's polygon delegate interface (com.didi.map.alpha.maps.internal, not in the first commit).
 */
package com.didi.map.alpha.maps.internal;

import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Polygon;
import com.didi.map.outer.model.PolygonOptions;

import java.util.List;

public interface IPolygonDelegate {
    Polygon addPolygon(PolygonOptions options, PolygonControl control);

    void polygon_remove(String id);

    void polygon_setFillColor(String id, int color);

    void polygon_setGeodesic(String id, boolean geodesic);

    void polygon_setPoints(String id, List<LatLng> points);

    void polygon_setStrokeColor(String id, int color);

    void polygon_setStrokeWidth(String id, float width);

    void polygon_setVisible(String id, boolean visible);

    void polygon_setZIndex(String id, float zIndex);

    void clearPolygons();

    void setOptions(String id, PolygonOptions options);
}
