package com.didi.hawiinav.outer.navigation;

import com.didi.hawiinav.route.NaviRoute;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.navigation.NavigationController;
import com.didi.map.outer.map.BaseMap;
import com.didi.map.outer.map.CameraUpdateFactory;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.BitmapDescriptor;
import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.LatLngBounds;
import com.didi.map.outer.model.MapCamera;
import com.didi.map.outer.model.MapElement;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.map.outer.model.Polyline;
import com.didi.map.outer.model.PolylineOptions;
import com.didi.navi.outer.navigation.NavLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * What a navigation shows on the map: the route line and the car marker. The manager hands it the
 * route and the car's matched positions; with navigation running and follow on, the camera keeps
 * the car in view.
 */
public class NavigationOverlay {
    private static final float FOLLOW_ZOOM = 16f;
    private static final int DEFAULT_LINE_COLOR = 0xff3c8cf0;

    NavigationManager manager;
    /** the map the overlay draws on, null while it is off the map */
    public BaseMap map;
    private MapCamera carMarker;
    private Polyline routeLine;
    private NaviRoute route;
    private LatLng carPosition;
    private float angle;
    private BitmapDescriptor carIcon;
    private BitmapDescriptor defaultCarIcon;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private int zoomMargin;
    private int lineColor = DEFAULT_LINE_COLOR;
    private int lineWidth = 12;
    private int naviType;
    private int naviBarHeight;
    private int naviBarTop;
    private int carAnimateDuration;
    private int routeStart;
    private int routeEnd = -1;
    private boolean naviStarted;
    private boolean autoFollow = true;
    private boolean routeVisible = true;
    private boolean carMarkerVisible = true;
    private boolean compassMode;
    private boolean is3D;
    private boolean eraseLine;
    private boolean simpleMode;
    private boolean withGps = true;
    private boolean simulating;
    private boolean guideLineVisible = true;
    private boolean showTurnArrow = true;
    private boolean showBubble = true;
    private boolean showNaviBar;
    private boolean useDefaultRes = true;
    private boolean carAnimateEnable = true;
    private boolean markerOverlayVisible = true;
    private List<LatLng> highlightPoints;
    private boolean autoZoom;
    private float followZoom;
    private int offsetX;
    private int offsetY;
    private NavigationController.OverlayCallback viewCallback;

    /** An overlay that gets its manager later (setNaviManager). */
    public NavigationOverlay() {
    }

    public NavigationOverlay(NavigationManager manager) {
        setNaviManager(manager);
    }

    public void setNaviManager(NavigationManager manager) {
        this.manager = manager;
        if (manager != null) {
            manager.setOverlay(this);
        }
    }

    // ---- on and off the map

    /** Draws on the map; from the start, the camera goes to the route's beginning. */
    public void attachMap(BaseMap map, boolean fromStart) {
        // Switching maps first takes the line and car off the old map; otherwise drawCar would
        // keep moving the old map's marker instead of adding one on the new map.
        if (this.map != map) {
            removeFromMap();
        }
        this.map = map;
        // The manager's current route wins over one given by setRoute, but only when the manager
        // has a route holder.
        if (manager != null && manager.getCurrentRouteHolder() != null) {
            route = manager.getCurrentRouteHolder().route;
        }
        drawRoute();
        if (carPosition != null) {
            drawCar(carPosition, angle);
        }
        // Only from the start, with at least one route point, does the camera jump to the first
        // point at FOLLOW_ZOOM (16).
        if (fromStart && route != null && route.geoPoints != null && !route.geoPoints.isEmpty() && map != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(toLatLng(route.geoPoints.get(0)), FOLLOW_ZOOM));
        }
    }

    /** Puts the overlay on the map, or takes it off. */
    public void addToMap(BaseMap map, boolean isAdd) {
        if (isAdd) {
            attachMap(map, false);
        } else {
            removeFromMap();
        }
    }

    /** Redraws the overlay where it is on the map; an overlay not on the map stays off. */
    public void updateMap(BaseMap map, boolean fromStart) {
        if (isShown()) {
            attachMap(map, fromStart);
        }
    }

    /** A new map view (after a turn of the screen) takes the overlay over. */
    public void updateOverlayView(MapView mapView) {
        if (mapView != null) {
            attachMap(mapView.getMap(), false);
        }
    }

    public void detach(MapView mapView) {
        // Only the view whose map this overlay draws on can detach it; detaching any other view
        // leaves the overlay where it is.
        if (mapView != null && mapView.getMap() == map) {
            removeFromMap();
        }
    }

    public void removeFromMap() {
        removeLineFromMap();
        if (carMarker != null) {
            carMarker.remove();
            carMarker = null;
        }
        map = null;
    }

    public void remove() {
        removeFromMap();
        // Besides leaving the map, the manager stops handing positions to this overlay.
        if (manager != null) {
            manager.setOverlay(null);
        }
    }

    public void removeLineFromMap() {
        if (routeLine != null) {
            routeLine.remove();
            routeLine = null;
        }
    }

    public boolean isShown() {
        return map != null;
    }

    public void onResume() {
        drawRoute();
    }

    public void refresh() {
        drawRoute();
        if (carPosition != null) {
            drawCar(carPosition, angle);
        }
    }

    public void updateDayNightStyle() {
        refresh();
    }

    // ---- the route

    public void setRoute(RouteHolder holder, boolean draw) {
        route = holder == null ? null : holder.route;
        if (draw) {
            drawRoute();
        }
    }

    public void clearRoutes() {
        route = null;
        removeLineFromMap();
    }

    public boolean isNavigationLineNull() {
        return routeLine == null;
    }

    private void drawRoute() {
        // The old line always goes first, so a failed or empty redraw leaves no line, and
        // isNavigationLineNull reports true.
        removeLineFromMap();
        if (map == null) {
            return;
        }
        List<LatLng> points = new ArrayList<>();
        if (route != null && route.geoPoints != null && route.geoPoints.size() >= 2) {
            // routeEnd is inclusive and -1 means to the last point. With 10 points, start 2 and
            // end 5 draw points 2 to 5. An end of 20 is capped at 10, and a negative start counts
            // as 0.
            int end = routeEnd < 0 ? route.geoPoints.size() : Math.min(routeEnd + 1, route.geoPoints.size());
            for (int i = Math.max(0, routeStart); i < end; i++) {
                points.add(toLatLng(route.geoPoints.get(i)));
            }
        } else if (highlightPoints != null) {
            // no route followed yet: the line the host drew from its own points
            points.addAll(highlightPoints);
        }
        // A line needs two points; with fewer, routeLine stays null.
        if (points.size() < 2) {
            return;
        }
        routeLine = map.addPolyline(new PolylineOptions().points(points).color(lineColor).width(lineWidth)
                .visible(routeVisible).arrow(showTurnArrow).road(true));
    }

    public void setRouteVisible(boolean visible) {
        routeVisible = visible;
        if (routeLine != null) {
            routeLine.setVisible(visible);
        }
    }

    public boolean isRouteVisible() {
        return routeVisible;
    }

    public void setRouteRange(int start, int end) {
        routeStart = start;
        routeEnd = end;
        drawRoute();
    }

    public void setLineColor(int color) {
        lineColor = color;
        if (routeLine != null) {
            routeLine.setColor(color);
        }
    }

    public void setNavigationLineWidth(int width) {
        lineWidth = width;
        if (routeLine != null) {
            routeLine.setWidth(width);
        }
    }

    public void setHighlightPoints(List<LatLng> points) {
        highlightPoints = points;
        drawRoute();
    }

    public int getLineColor() {
        return lineColor;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setShowTurnArrow(boolean show) {
        showTurnArrow = show;
        if (routeLine != null) {
            routeLine.setArrow(show);
        }
    }

    public void setIsEraseLine(boolean erase) {
        eraseLine = erase;
    }

    // ---- the car

    /** The car at the matched point of the route, turned to its heading. */
    void onCarMoved(LatLng position, float direction, int routeIndex) {
        carPosition = position;
        angle = direction;
        // The erase index counts from the first drawn point, not the route's first point. A route
        // index of 12 with routeStart 5 erases 7 points. The -1 passed for host fixes never
        // erases.
        if (eraseLine && routeLine != null && routeIndex > 0) {
            routeLine.setErase(Math.max(0, routeIndex - Math.max(0, routeStart)));
        }
        drawCar(position, direction);
        // The camera moves only while navigation runs, following is on and the overlay is on a
        // map. Otherwise only the marker moves.
        if (naviStarted && autoFollow && map != null && position != null) {
            // followZoom starts at 0, so auto zoom does nothing until a follow zoom is set; until
            // then the camera keeps its zoom.
            if (autoZoom && followZoom > 0) {
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, followZoom));
                if (viewCallback != null) {
                    viewCallback.onZoom(followZoom);
                }
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLng(position));
            }
            // The pixel offset is applied after centring, so the car ends up offsetX, offsetY
            // pixels off the centre rather than on it.
            if (offsetX != 0 || offsetY != 0) {
                map.moveCamera(CameraUpdateFactory.scrollBy(offsetX, offsetY));
            }
            // The map turns with the car only in compass or 3D mode.
            if (compassMode || is3D) {
                map.setRotateAngle(direction);
            }
        }
    }

    private void drawCar(LatLng position, float direction) {
        if (map == null || position == null) {
            return;
        }
        // A marker gone from the map is replaced by a new one built from the current icon and
        // visibility; a live one is just moved and turned.
        if (carMarker == null || carMarker.isRemoved()) {
            carMarker = map.addMarker(new MarkerOptions(position).icon(carIcon).anchor(0.5f, 0.5f).flat(true)
                    .rotation(direction).zIndex(100).visible(carMarkerVisible));
        } else {
            carMarker.setPosition(position);
            carMarker.setRotation(direction);
        }
    }

    /** The car where the host says it is, before a route is followed. */
    public void showDefaultPosition(BaseMap baseMap, LatLng position, float direction) {
        // Attaching only when the map differs avoids redrawing the line on the same map for every
        // default position.
        if (baseMap != map) {
            attachMap(baseMap, false);
        }
        onCarMoved(position, direction, -1);
    }

    public void updateDefaultPosition(LatLng position, float direction) {
        onCarMoved(position, direction, -1);
    }

    /** A fix the host reports straight to the overlay. */
    public void onLocationChanged(NavLocation location, int accuracy, String matched) {
        if (location != null) {
            onCarMoved(new LatLng(location.getLatitude(), location.getLongitude()), location.getHeading(), -1);
        }
    }

    public LatLng getCarPosition() {
        return carPosition;
    }

    public MapCamera getCameraPosition() {
        return carMarker;
    }

    public MapCamera getCarMarker() {
        return carMarker;
    }

    public void setAngle(float angle) {
        this.angle = angle;
        if (carMarker != null) {
            carMarker.setRotation(angle);
        }
    }

    public void setCarIcon(BitmapDescriptor icon) {
        carIcon = icon;
        if (carMarker != null) {
            carMarker.setIcon(icon);
        }
    }

    public void updateCarIcon(BitmapDescriptor icon) {
        setCarIcon(icon);
    }

    public void setCarMarkerBitmap(BitmapDescriptor icon) {
        defaultCarIcon = icon;
        setCarIcon(icon);
    }

    public void replaceCarMarkerBitmap(BitmapDescriptor icon) {
        setCarIcon(icon);
    }

    public void restoreCarMarkerBitmap() {
        setCarIcon(defaultCarIcon);
    }

    public void setCarMarkerVisible(boolean visible) {
        carMarkerVisible = visible;
        if (carMarker != null) {
            carMarker.setVisible(visible);
        }
    }

    public void setCarMarkerZIndex(float zIndex) {
        if (carMarker != null) {
            // The z index is cut to an int, so 2.7 becomes 2. Only a marker already shown changes;
            // new markers always get 100.
            carMarker.setZIndex((int) zIndex);
        }
    }

    public void setCarAnimateDuration(int duration) {
        carAnimateDuration = duration;
    }

    public void setCarAnimateEnable(boolean enable) {
        carAnimateEnable = enable;
    }

    public boolean isAnimating() {
        return carMarker != null && carMarker.isAnimating();
    }

    /** Moves the camera so the car shows at the zoom. */
    public void moveCameraToCar(LatLng car, float zoom) {
        if (map != null && car != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(car, zoom));
        }
    }

    public void animateCarOnMap(BaseMap baseMap, LatLng car, float zoom) {
        if (baseMap != null && car != null) {
            baseMap.animateCamera(CameraUpdateFactory.newLatLngZoom(car, zoom));
        }
        // The car keeps its last heading here.
        onCarMoved(car, angle, -1);
    }

    /** Shows the car and the given points. */
    public void moveToCarPosition(List<LatLng> points) {
        List<LatLng> all = new ArrayList<>();
        if (carPosition != null) {
            all.add(carPosition);
        }
        if (points != null) {
            all.addAll(points);
        }
        // With neither a car position nor points, bounds are null and the camera stays put.
        zoomToSpan(all, null);
    }

    // ---- navigation state and modes

    public void setNaviStarted(boolean started) {
        naviStarted = started;
    }

    public void onNaviStarted() {
        setNaviStarted(true);
    }

    public void onNaviStopped() {
        // Stopping clears the route and its line; the car marker stays.
        naviStarted = false;
        clearRoutes();
    }

    public void setNaviType(int type) {
        naviType = type;
    }

    public boolean isAutoFollow() {
        return autoFollow;
    }

    public void resumeFollow() {
        autoFollow = true;
        if (carPosition != null) {
            onCarMoved(carPosition, angle, -1);
        }
    }

    public void pauseFollow() {
        autoFollow = false;
    }

    /** Whether following the car also sets the follow zoom. */
    public void setAutoZoom(boolean auto) {
        autoZoom = auto;
    }

    public void setFollowZoom(float zoom) {
        followZoom = zoom;
    }

    /** Pixels the followed car sits off the centre. */
    public void setViewOffset(int x, int y) {
        offsetX = x;
        offsetY = y;
    }

    /** Told the zoom each time following sets it. */
    public void setViewCallback(NavigationController.OverlayCallback callback) {
        viewCallback = callback;
    }

    public boolean getCompassMode() {
        return compassMode;
    }

    public void setCompassMode(boolean compass) {
        compassMode = compass;
        // Turning compass mode off sets the map back to north up. Turning it on waits for the next
        // car move to rotate.
        if (!compass && map != null) {
            map.setRotateAngle(0f);
        }
    }

    public void set3D(boolean is3D) {
        this.is3D = is3D;
        if (map != null) {
            map.setSkewAngle(is3D ? BaseMap.MAX_TILT : 0f);
        }
    }

    public void setSimpleMode(boolean simple) {
        simpleMode = simple;
    }

    public void setWithGps(boolean withGps) {
        this.withGps = withGps;
    }

    public void setSimulating(boolean simulating) {
        this.simulating = simulating;
    }

    public void setGuideLineVisible(boolean visible) {
        guideLineVisible = visible;
    }

    public void setShowBubble(boolean show) {
        showBubble = show;
    }

    public void setShowNaviBar(boolean show) {
        showNaviBar = show;
    }

    public void setNaviBarHigh(int height, int top) {
        naviBarHeight = height;
        naviBarTop = top;
    }

    public int getNaviBarHight() {
        // The bar's height counts only while the bar is shown; cameraFor adds it to the top
        // padding.
        return showNaviBar ? naviBarHeight : 0;
    }

    public void setUseDefaultRes(boolean useDefault) {
        useDefaultRes = useDefault;
    }

    public void setMarkerOvelayVisible(boolean visible) {
        markerOverlayVisible = visible;
    }

    /** The car on the main road or on the parallel road: the route is redrawn for the switch. */
    public void switchRoad() {
        refresh();
    }

    public void switchSplitScreen() {
        refresh();
    }

    // ---- padding and zoom

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public void setNavigationLineMargin(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }

    public void setZoomMargin(int margin) {
        zoomMargin = margin;
    }

    private LatLngBounds bounds(List<LatLng> points, List<MapElement> elements) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        boolean any = false;
        if (points != null) {
            for (LatLng p : points) {
                if (p != null) {
                    builder.include(p);
                    any = true;
                }
            }
        }
        if (elements != null) {
            for (MapElement e : elements) {
                if (e != null && e.position != null) {
                    builder.include(e.position);
                    any = true;
                }
            }
        }
        // Null when no non-null point or element was given, so callers skip the camera move and
        // report zoom 0.
        return any ? builder.build() : null;
    }

    private CameraPosition cameraFor(List<LatLng> points, List<MapElement> elements, int extra) {
        LatLngBounds b = bounds(points, elements);
        if (map == null || b == null) {
            return null;
        }
        // A negative extra is ignored, and the margin is added on every side. Example: zoomMargin
        // 20, extra 10, paddingTop 50 and a shown bar of 80 give a top of 160. The map call takes
        // left, right, top, bottom in that order.
        int margin = zoomMargin + Math.max(0, extra);
        return map.calculateCameraPosition(b, paddingLeft + margin, paddingRight + margin,
                paddingTop + margin + getNaviBarHight(), paddingBottom + margin);
    }

    public void zoomToSpan(List<LatLng> points, List<MapElement> elements) {
        zoomToSpan(points, elements, 0);
    }

    private void zoomToSpan(List<LatLng> points, List<MapElement> elements, int extra) {
        CameraPosition position = cameraFor(points, elements, extra);
        if (position != null) {
            // Fitting a span stops following, so the next car move does not pull the camera back;
            // resumeFollow turns it on again.
            autoFollow = false;
            map.animateCamera(CameraUpdateFactory.newCameraPosition(position));
        }
    }

    /** Shows the route from the point index on, with the given points and elements. */
    public void zoomToSpanFromIndex(List<LatLng> points, List<MapElement> elements, int routeIndex) {
        zoomToSpan(withRouteFrom(points, routeIndex), elements);
    }

    public void zoomToSpanWithCallback(List<LatLng> points, List<MapElement> elements,
                                       NavigationController.OverlayCallback callback) {
        zoomToSpan(points, elements);
        if (callback != null) {
            // The zoom reported is worked out again for the same points; it is 0 when off the map
            // or with nothing to show.
            callback.onZoom(getZoomForSpan(points, elements));
        }
    }

    public void zoomToSpanFromIndexWithCallback(List<LatLng> points, List<MapElement> elements, int routeIndex,
                                                NavigationController.OverlayCallback callback) {
        zoomToSpanWithCallback(withRouteFrom(points, routeIndex), elements, callback);
    }

    public float getZoomForSpan(List<LatLng> points, List<MapElement> elements) {
        CameraPosition position = cameraFor(points, elements, 0);
        return position == null ? 0 : position.zoom;
    }

    public float getZoomForSpanFromIndex(List<LatLng> points, List<MapElement> elements, int routeIndex) {
        return getZoomForSpan(withRouteFrom(points, routeIndex), elements);
    }

    private List<LatLng> withRouteFrom(List<LatLng> points, int routeIndex) {
        List<LatLng> all = new ArrayList<>();
        if (points != null) {
            all.addAll(points);
        }
        if (route != null && route.geoPoints != null) {
            // A negative index counts as 0, and one past the last point adds no route points.
            for (int i = Math.max(0, routeIndex); i < route.geoPoints.size(); i++) {
                all.add(toLatLng(route.geoPoints.get(i)));
            }
        }
        return all;
    }

    /** The whole route in view. */
    public void showFullRoute() {
        zoomToSpanFromIndex(null, null, 0);
    }

    public void zoomToNaviRoute() {
        showFullRoute();
    }

    /** The route still ahead, from the car on. */
    public void zoomToLeftRoute(List<LatLng> points) {
        zoomToLeftRoute(points, false, null);
    }

    public void zoomToLeftRoute(List<LatLng> points, boolean fromStart, List<MapElement> elements) {
        zoomToSpan(leftRoute(points, fromStart), elements, 0);
    }

    /** The route ahead with room of the padding around it. */
    public void zoomToLeftRoute(List<LatLng> points, List<MapElement> elements, int padding) {
        zoomToSpan(leftRoute(points, false), elements, padding);
    }

    private List<LatLng> leftRoute(List<LatLng> points, boolean fromStart) {
        // Unless fromStart, the route is taken from the manager's matched index, and the car is
        // added so the span holds it even when it is off the line.
        List<LatLng> all = withRouteFrom(points, fromStart ? 0 : getCurrentPointIndex());
        if (!fromStart && carPosition != null) {
            all.add(carPosition);
        }
        return all;
    }

    /** How far the current zoom is from the one that shows the points. */
    public float getDeltaZoomLevelCurTarget(List<LatLng> points) {
        return getDeltaZoomLevelCurTarget(points, null);
    }

    public float getDeltaZoomLevelCurTarget(List<LatLng> points, List<MapElement> elements) {
        return getDeltaZoomLevelCurTarget(points, elements, 0);
    }

    public float getDeltaZoomLevelCurTarget(List<LatLng> points, List<MapElement> elements, int padding) {
        CameraPosition position = cameraFor(points, elements, padding);
        // Positive means zooming in is needed: a target of 15 at a current 13 gives 2. It is 0
        // when off the map or with no points.
        return map == null || position == null ? 0 : position.zoom - map.getZoomLevel();
    }

    public int getCurrentPointIndex() {
        // Without a manager the index is 0, so "the route ahead" is the whole route.
        return manager == null ? 0 : manager.getMatchedIndex();
    }

    public boolean isPointVisible(LatLng point) {
        if (map == null || point == null) {
            return false;
        }
        return map.getProjection().getVisibleRegion().latLngBounds.contains(point);
    }

    public boolean isOutScreen(LatLng point) {
        return !isPointVisible(point);
    }

    public boolean isBubbleOutScreen() {
        return carPosition != null && isOutScreen(carPosition);
    }

    static LatLng toLatLng(GeoPoint p) {
        // The E6 values are whole millionths of a degree: 39900000 gives 39.9.
        return new LatLng(p.getLatitudeE6() / 1e6, p.getLongitudeE6() / 1e6);
    }
}
