/*
 * Adapts an engine NaviRoute to the app's RouteInfo interface. Most getters copy the engine value
 * directly. Points, start, end and original points go through MapModelConverter, and route points
 * go through DataConverter. getStyleSegments rebuilds the engine's flat traffic list into polyline
 * style segments, which RouteLineDrawer uses to colour a drawn route.
 */
package com.didi.common.navigation.adapter.didiadapter;

import com.didi.common.map.adapter.didiadapter.converter.MapModelConverter;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.PolylineOptions.StyleSegment;
import com.didi.common.navigation.adapter.didiadapter.converter.DataConverter;
import com.didi.common.navigation.data.RouteInfo;
import com.didi.common.navigation.data.RoutePoint;
import com.didi.navi.outer.navigation.NaviRoute;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 路线数据
 */
public class RouteInfoWrapper implements RouteInfo {

    /**
     * Null-tolerant view over a NaviRoute. Each getter returns null, 0 or false when route
     * is null, instead of throwing.
     */
    private NaviRoute route;

    public RouteInfoWrapper(NaviRoute route) {
        this.route = route;
    }

    /**
     * Returns the wrapped engine object itself, which may be null.
     */
    public NaviRoute getRoute() {
        return route;
    }

    @Override
    public List<LatLng> getPoints() {
        if (route == null) {
            return null;
        }
        // Each call builds a fresh converted list from the engine points.
        return MapModelConverter.toLatLngList(route.getPoints());
    }

    @Override
    public List<String> getRouteLabels() {
        if (route == null) {
            return null;
        }
        return route.getRouteLabels();
    }

    @Override
    public String getRouteId() {
        if (route == null) {
            return null;
        }
        return route.getRouteId();
    }

    @Override
    public int getTotalTime() {
        if (route == null) {
            return 0;
        }
        return route.getTotalTime();
    }

    /**
     * Not part of the RouteInfo overrides, so callers need this concrete type to reach it.
     */
    public int getTotalDistance() {
        if (route == null) {
            return 0;
        }
        return route.getTotalDistance();
    }

    @Override
    public List<RoutePoint> getRoutePoints() {
        if (route == null) {
            return null;
        }
        route.getRoutePoints();
        // The converted list comes from the second call to getRoutePoints on the engine route.
        return DataConverter.toDataPoints(route.getRoutePoints());
    }

    @Override
    public int getRouteType() {
        if (route == null) {
            return 0;
        }
        return route.getRouteType();
    }

    /**
     * Delegates to the engine, which maps a distance along the route to a time; a null route gives
     * 0 for any distance.
     */
    @Override
    public int getTimeByDistance(int distance) {
        if (route == null) {
            return 0;
        }
        return route.getTimeByDistance(distance);
    }

    @Override
    public boolean isValid() {
        if (route == null) {
            return false;
        }
        return route.isValid();
    }

    @Override
    public LatLng getStartPoint() {
        if (route == null) {
            return null;
        }
        return MapModelConverter.toLatLng(route.getStartPoint());
    }

    @Override
    public LatLng getEndPoint() {
        if (route == null) {
            return null;
        }
        return MapModelConverter.toLatLng(route.getEndPoint());
    }

    @Override
    public boolean isLocalRoute() {
        if (route == null) {
            return false;
        }
        return route.isLocalRoute();
    }

    @Override
    public String getRouteName() {
        if (route == null) {
            return null;
        }
        return route.getRouteName();
    }

    @Override
    public StyleSegment[] getStyleSegments() {
        if (route == null) {
            return null;
        }

        // the data comes in triples: style code, value, and one unused entry
        ArrayList<Integer> integerArrayList = route.getTrafficData();
        if (integerArrayList == null || integerArrayList.size() <= 0) {
            return null;
        }

        // Only whole triples count: a list of 7 entries gives 2 segments and ignores the last
        // entry, and a list of 1 or 2 entries gives an empty array rather than null.
        StyleSegment[] segments = new StyleSegment[integerArrayList.size() / 3];
        for (int i = 0; i < integerArrayList.size() / 3; i++) {
            int type = 0;
            // Engine codes map as 1 to 4, 2 to 3, 3 to 2 and 4 to 9. Code 0 and any unknown code
            // map to 6. For example, [2, 15, x, 0, 40, y] gives two segments: type 3 with value
            // 15, then type 6 with value 40.
            switch (integerArrayList.get(i * 3)) {
                case 1: {
                    type = 4;
                    break;
                }
                case 2: {
                    type = 3;
                    break;
                }
                case 3: {
                    type = 2;
                    break;
                }
                case 4: {
                    type = 9;
                    break;
                }
                case 0:
                default: {
                    type = 6;
                    break;
                }
            }
            StyleSegment styleSegment = new StyleSegment();
            styleSegment.type = type;
            // The value is copied unchanged from the second entry of the triple.
            styleSegment.value = integerArrayList.get(i * 3 + 1);
            segments[i] = styleSegment;
        }

        return segments;
    }

    @Override
    public String getRouteTag() {
        if (route == null) {
            return null;
        }
        return route.getRouteTag();
    }

    @Override
    public List<LatLng> getOriginalPoints() {
        if (route == null) {
            return null;
        }
        return MapModelConverter.toLatLngList(route.getOriginalPoints());
    }

    @Override
    public List<Integer> getTrafficData() {
        if (route == null) {
            return null;
        }
        // Returns the same raw list that getStyleSegments reads, without any type mapping.
        return route.getTrafficData();
    }
}
