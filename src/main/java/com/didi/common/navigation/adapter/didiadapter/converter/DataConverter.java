/*
 * Converts between the common navigation model and the navigation SDK's types. Plain data such as
 * points, location requests, settings, padding and lane info is copied field by field into a new
 * object. Listeners and providers are instead wrapped in this package's adapter classes, so SDK
 * events reach common-layer callbacks. Routes are not copied: wrapRoute hides the SDK route inside
 * a RouteInfoWrapper and unwrapRoute takes it back out. Most methods map null input to null
 * output, and the adapters call back into this class to convert each event's payload.
 */
package com.didi.common.navigation.adapter.didiadapter.converter;

import com.didi.common.map.Map;
import com.didi.common.map.adapter.didiadapter.converter.MapModelConverter;
import com.didi.common.map.model.LatLng;
import com.didi.common.navigation.adapter.didiadapter.RouteInfoWrapper;
import com.didi.common.navigation.callback.NavStatusCallback;
import com.didi.common.navigation.callback.navigation.FloatCallback;
import com.didi.common.navigation.callback.navigation.NaviViewListener;
import com.didi.common.navigation.callback.navigation.RouteLineListener;
import com.didi.common.navigation.callback.navigation.RouteRequestProvider;
import com.didi.common.navigation.callback.navigation.RouteResultListener;
import com.didi.common.navigation.data.MapOptionsData;
import com.didi.common.navigation.data.NaviRoute;
import com.didi.common.navigation.data.NaviSetting;

import com.didi.common.navigation.data.RoutePoint;
import com.didi.common.navigation.data.RouteRequest;
import com.didi.common.navigation.data.RouteType;
import com.didi.common.navigation.data.SpeakData;
import com.didi.map.navigation.MapOptions;
import com.didi.map.navigation.NaviProgress;
import com.didi.map.navigation.listener.NavigationUiListener;
import com.didi.map.navigation.listener.RouteRequestListener;
import com.didi.map.navigation.listener.RouteSearchListener;
import com.didi.map.outer.map.BaseMap;
import com.didi.navi.outer.navigation.NavLocation;
import com.didi.navi.outer.navigation.NavLocationProvider;
import com.didi.navi.outer.navigation.NaviConfig;
import com.didi.navi.outer.navigation.LaneInfo;
import com.didi.navi.outer.navigation.NaviPolyPoint;
import com.didi.navi.outer.navigation.NaviRoutePoint;
import com.didi.navi.outer.navigation.NaviStatusListener;


import java.util.ArrayList;
import java.util.List;

public class DataConverter {
    
    /**
     * The returned NaviRoute holds the SDK route through a RouteInfoWrapper delegate, which is
     * what lets unwrapRoute recover it later.
     */
    public static NaviRoute wrapRoute(com.didi.navi.outer.navigation.NaviRoute route) {
        if (route == null) {
            return null;
        }
        RouteInfoWrapper infoWrapper = new RouteInfoWrapper(route);
        return new NaviRoute(infoWrapper);
    }
    
    /**
     * Gives null for a null route and also for a NaviRoute whose delegate is anything other than a
     * RouteInfoWrapper, so callers must handle null even for a non-null argument.
     */
    public static com.didi.navi.outer.navigation.NaviRoute unwrapRoute(NaviRoute route) {
        if (route != null && route.getRouteDelegate() instanceof RouteInfoWrapper) {
            RouteInfoWrapper infoWrapper = (RouteInfoWrapper) route.getRouteDelegate();
            return infoWrapper.getRoute();
        }
        return null;
    }
    
    /**
     * index and offset are copied unchanged; only the coordinate needs MapModelConverter to switch
     * between the common and SDK LatLng classes. toNaviPoint is the exact reverse.
     */
    public static RoutePoint toDataPoint(NaviPolyPoint point) {
        if (point == null) {
            return null;
        }
        RoutePoint polyPoint = new RoutePoint();
        polyPoint.index = point.index;
        polyPoint.offset = point.offset;
        polyPoint.latLng = MapModelConverter.toCommonLatLng(point.latLng);
        return polyPoint;
    }
    
    public static NaviPolyPoint toNaviPoint(RoutePoint point) {
        if (point == null) {
            return null;
        }
        NaviPolyPoint polyPoint = new NaviPolyPoint();
        polyPoint.index = point.index;
        polyPoint.offset = point.offset;
        polyPoint.latLng = MapModelConverter.toOuterLatLng(point.latLng);
        return polyPoint;
    }
    
    /**
     * A null or empty list gives null rather than an empty list. Null elements stay in place as
     * null entries, so the output lines up with the input: three points in, three entries out.
     */
    public static List<RoutePoint> toDataPoints(List<NaviPolyPoint> points) {
        if (points == null || points.isEmpty()) {
            return null;
        }
        final int size = points.size();
        List<RoutePoint> ret = new ArrayList<>(size);
        for (NaviPolyPoint point : points) {
            ret.add(toDataPoint(point));
        }
        return ret;
    }
    
    /**
     * Mirror of toDataPoints, with the same null-for-empty rule and one output per input.
     */
    public static List<NaviPolyPoint> toNaviPoints(List<RoutePoint> points) {
        if (points == null || points.isEmpty()) {
            return null;
        }
        final int size = points.size();
        List<NaviPolyPoint> ret = new ArrayList<>(size);
        for (RoutePoint point : points) {
            ret.add(toNaviPoint(point));
        }
        return ret;
    }
    
    /**
     * Fills an SDK NavLocation from a request; direction becomes bearing and velocity becomes
     * speed, while the other fields keep their names. NavInfoAdapter calls this on every location
     * pull.
     */
    public static NavLocation toNaviOptions(RouteRequest options) {
        if (options == null) {
            return null;
        }
        NavLocation naviOptions = new NavLocation();
        naviOptions.longitude = options.longitude;
        naviOptions.latitude = options.latitude;
        naviOptions.accuracy = options.accuracy;
        naviOptions.bearing = options.direction;
        naviOptions.altitude = options.altitude;
        naviOptions.provider = options.provider;
        naviOptions.time = options.time;
        naviOptions.speed = options.velocity;
        naviOptions.source = options.source;
        return naviOptions;
    }
    
    /**
     * All three setting fields go across unchanged.
     */
    public static NaviConfig.Setting toNaviSetting(NaviSetting setting) {
        if (setting == null) {
            return null;
        }
        NaviConfig.Setting naviSetting = new NaviConfig.Setting();
        naviSetting.type = setting.type;
        naviSetting.extra = setting.extra;
        naviSetting.value = setting.value;
        return naviSetting;
    }
    
    /**
     * Unlike the other wrap methods, this one does not check for null. A null callback yields an
     * adapter whose onStatusChanged does nothing, because NaviListenerAdapter checks its delegate.
     */
    public static NaviStatusListener wrapStatusCallback(NavStatusCallback callback) {
        return new NaviListenerAdapter(callback);
    }
    
    /**
     * Only the four padding edges are carried over to the SDK options.
     */
    public static MapOptions toMapOptions(MapOptionsData options) {
        if (options == null) {
            return null;
        }
        MapOptions mapOptions = new MapOptions();
        mapOptions.right = options.right;
        mapOptions.left = options.left;
        mapOptions.top = options.top;
        mapOptions.bottom = options.bottom;
        return mapOptions;
    }
    
    /**
     * Unlike toDataPoints, an empty list gives an empty list and null routes are dropped, so the
     * result can be shorter: [r1, null, r2] gives two wrapped routes. The wildcard lets
     * RouteSearchAdapter pass lists of NavigationRoute.
     */
    public static ArrayList<NaviRoute> toDataRoutes(ArrayList<? extends com.didi.navi.outer.navigation.NaviRoute> routes) {
        if (routes == null) {
            return null;
        }
        ArrayList<NaviRoute> naviRoutes = new ArrayList<>();
        for (int i = 0, size = routes.size(); i < size; ++i) {
            NaviRoute route = wrapRoute(routes.get(i));
            if (route != null) {
                naviRoutes.add(route);
            }
        }
        return naviRoutes;
    }
    
    /**
     * Any point for which MapModelConverter returns null is skipped, so the result can be shorter
     * than the input; an empty list gives an empty list.
     */
    public static ArrayList<com.didi.map.outer.model.LatLng> toMapLatLngs(List<LatLng> points) {
        if (points == null) {
            return null;
        }
        ArrayList<com.didi.map.outer.model.LatLng> latLngs = new ArrayList<>();
        for (int i = 0, size = points.size(); i < size; ++i) {
            com.didi.map.outer.model.LatLng latLng = MapModelConverter.toOuterLatLng(points.get(i));
            if (latLng != null) {
                latLngs.add(latLng);
            }
        }
        return latLngs;
    }
    
    /**
     * This and the next two wrap methods return null instead of an adapter when given null, so the
     * SDK receives no listener at all.
     */
    public static RouteRequestListener wrapSearchCallback(RouteLineListener listener) {
        if (listener == null) {
            return null;
        }
        return new SearchCallbackAdapter(listener);
    }
    
    public static RouteSearchListener wrapSearchListener(final RouteResultListener listener) {
        if (listener == null) {
            return null;
        }
        return new RouteSearchAdapter(listener);
    }
    
    public static NavLocationProvider wrapRouteRequestProvider(final RouteRequestProvider provider) {
        if (provider == null) {
            return null;
        }
        return new NavInfoAdapter(provider);
    }
    
    /**
     * Only the coordinate, name and uid reach the SDK route point; index and offset are not
     * carried.
     */
    public static NaviRoutePoint toNaviRoutePoint(RoutePoint point) {
        if (point == null) {
            return null;
        }
        return new NaviRoutePoint(MapModelConverter.toOuterLatLng(point.latLng), point.name, point.uid);
    }
    
    /**
     * Used by NavigationEventAdapter.onLaneEvent; the coordinate is converted and every other lane
     * field is copied into the matching SpeakData field.
     */
    public static SpeakData toDataLaneInfo(final LaneInfo laneInfo) {
        if (laneInfo == null) {
            return null;
        }
        SpeakData data = new SpeakData();
        data.type = laneInfo.type;
        data.distance = laneInfo.distance;
        data.priority = laneInfo.priority;
        data.text = laneInfo.text;
        data.latLng = MapModelConverter.toCommonLatLng(laneInfo.latLng);
        data.laneCount = laneInfo.laneCount;
        data.emptyCount = laneInfo.emptyCount;
        data.linkId = laneInfo.linkId;
        return data;
    }
    
    /**
     * Wraps in OverlayViewAdapter, whereas wrapBubbleProvider below wraps the same provider type
     * in InfoViewAdapter; both forward the three view requests and ignore the MapCamera.
     */
    public static BaseMap.ViewProvider wrapOverlayView(final Map.InfoViewProvider delegate) {
        if (delegate == null) {
            return null;
        }
        return new OverlayViewAdapter(delegate);
    }
    
    public static NavigationUiListener wrapNaviListener(NaviViewListener listener) {
        if (listener == null) {
            return null;
        }
        return new NavigationEventAdapter(listener);
    }
    
    public static BaseMap.ViewProvider wrapBubbleProvider(final Map.InfoViewProvider delegate) {
        if (delegate == null) {
            return null;
        }
        return new InfoViewAdapter(delegate);
    }
    
    /**
     * A null callback gives null, matching the other wrap methods.
     */
    public static NaviProgress.ProgressListener wrapFloatCallback(FloatCallback callback) {
        return callback == null ? null : new ProgressListenerAdapter(callback);
    }
    
    // 0 for a missing or default route type, 1 for any other
    public static int toRouteTypeCode(RouteType type) {
        if (type == null) {
            return 0;
        } else {
            return type.getType() == RouteType.TYPE_DEFAULT ? 0 : 1;
        }
    }
}
