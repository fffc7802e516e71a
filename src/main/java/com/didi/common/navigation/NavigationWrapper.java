/*
 * Gives callers one driver-side navigation object whose calls are forwarded to an
 * SctxDriverDelegate, which NavigationSctxFactory picks for the map's current vendor. The
 * constructor builds the delegate and registers a VendorChangeListener that rebuilds it through
 * initDelegate when the map switches vendor. As a result, the delegate behind one wrapper can
 * change during the wrapper's life. Every public method checks the delegate for null first and
 * then does nothing or returns 0, false or null. The methods that drive a navigation session or
 * feed it location data are synchronized on the wrapper.
 */
package com.didi.common.navigation;

import android.content.Context;

import com.didi.common.map.Map;
import com.didi.common.map.element.MapElement;
import com.didi.common.map.model.BitmapDescriptor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Marker;
import com.didi.common.navigation.callback.NavStatusCallback;
import com.didi.common.navigation.callback.navigation.NaviViewListener;
import com.didi.common.navigation.callback.navigation.RouteLineListener;
import com.didi.common.navigation.callback.navigation.RouteRequestProvider;
import com.didi.common.navigation.callback.navigation.RouteResultListener;
import com.didi.common.navigation.data.DriverNavType;
import com.didi.common.navigation.data.DriverProperty;
import com.didi.common.navigation.data.NaviRoute;
import com.didi.common.navigation.data.RouteRequest;
import com.didi.common.navigation.delegate.sctx.SctxDriverDelegate;

import java.util.ArrayList;
import java.util.List;

public class NavigationWrapper {
    /**
     * Null when the vendor has no driver adapter or building it failed, and reassigned by
     * initDelegate on each vendor change.
     */
    protected SctxDriverDelegate delegate;

    public NavigationWrapper(Context context, Map map) {
        initDelegate(context, map);
        // With a null map, initDelegate has already left delegate null and no listener is
        // registered, so every call on this wrapper is a no-op for its whole life.
        if (map != null) {
            map.addOnMapVendorChangeListener(new VendorChangeListener(this, context, map));
        }
    }

    /**
     * Package-private so that VendorChangeListener can call it. createSctxDriver reads
     * map.getMapVendor() outside its own try, so a null map throws a NullPointerException there;
     * this catch turns that, like any other exception, into a null delegate. It takes no lock,
     * unlike start() or stop().
     */
    void initDelegate(Context context, Map map) {
        try {
            delegate = NavigationSctxFactory.createSctxDriver(context, map);
        } catch (Exception e) {
            delegate = null;
        }
    }

    /**
     * Without a delegate this returns 0, which callers cannot tell apart from a real remaining
     * time of zero.
     */
    public int getRemainTime() {
        return delegate != null ? delegate.getRemainTime() : 0;
    }

    public void setDriverProperty(DriverProperty driverProperty) {
        if (delegate != null) {
            delegate.setDriverProperty(driverProperty);
        }

    }

    public void setNavigationLineMargin(int margin, int top, int right, int bottom) {
        if (delegate != null) {
            delegate.setNavigationLineMargin(margin, top, right, bottom);
        }
    }

    public void setLocationMarkerBitmap(BitmapDescriptor bitmap) {
        if (delegate != null) {
            delegate.setLocationMarkerBitmap(bitmap);
        }
    }

    public void setCarMarkerBitmap(BitmapDescriptor bitmap) {
        if (delegate != null) {
            delegate.setCarMarkerBitmap(bitmap);
        }
    }

    public void setClientVersion(String version) {
        if (delegate != null) {
            delegate.setClientVersion(version);
        }
    }

    public void setDriverConfig(boolean isShow, DriverNavType naviType) {
        if (delegate != null) {
            delegate.setDriverConfig(isShow, naviType);
        }
    }

    public void setNavLogger(NavStatusCallback statusCallback) {
        if (delegate != null) {
            delegate.setNavLogger(statusCallback);
        }
    }

    public void setSearchRouteCallback(RouteLineListener routeLineListener) {
        if (delegate != null) {
            delegate.setSearchRouteCallbck(routeLineListener);
        }
    }

    public void setSearchOffRouteCallback(RouteResultListener listener) {
        if (delegate != null) {
            delegate.setSearchOffRouteCallback(listener);
        }
    }

    public boolean isSctxStarted() {
        return delegate != null && delegate.isSctxStarted();
    }

    /**
     * This and the other synchronized methods lock on the wrapper, so session control (start,
     * stop, pause, resume) and status or location updates from different threads run one at a
     * time. The unsynchronized forwards take no lock.
     */
    public synchronized void setStartDestinationPosition(RouteRequest routeRequest, LatLng position) {
        if (delegate != null) {
            delegate.setStartDestinationPosition(routeRequest, position);
        }
    }

    public synchronized void start(String orderId, int routeIndex, int routePriority) {
        if (delegate != null) {
            delegate.start(orderId, routeIndex, routePriority);
        }
    }

    public void setMarkerOverlayVisible(boolean visible) {
        if (delegate != null) {
            delegate.setMarkerOvelayVisible(visible);
        }
    }

    public synchronized void stop() {
        if (delegate != null) {
            delegate.stop();
        }
    }

    public void setGetLatestLocationListener(RouteRequestProvider provider) {
        if (delegate != null) {
            delegate.setGetLatestLocationListener(provider);
        }
    }

    public synchronized void pauseNavigation(NavigationFacade facade) {
        if (delegate != null) {
            delegate.pause4Navigation(facade);
        }
    }

    /**
     * Returns null when there is no delegate; otherwise returns whatever list the delegate's
     * startSctxNavi gives for the facade.
     */
    public synchronized ArrayList<NaviRoute> startSctxNavigation(NavigationFacade facade) {
        ArrayList<NaviRoute> naviRoute = null;
        if (delegate != null) {
            naviRoute = delegate.startSctxNavi(facade);
        }
        return naviRoute;
    }

    public synchronized void resumeNavigation(NavigationFacade facade) {
        if (delegate != null) {
            delegate.resumeAfterNavigation(facade);
        }
    }

    public void setNaviCallback(NaviViewListener listener) {
        if (delegate != null) {
            delegate.setNaviCallback(listener);
        }
    }

    public void zoomToNaviRoute(List<LatLng> naviRoute) {
        if (delegate != null) {
            delegate.zoomToNaviRoute(naviRoute);
        }
    }

    /**
     * Uses the delegate's two-argument zoomToNaviRoute overload, so the elements are passed along
     * with the route points.
     */
    public void zoomToNaviRouteWithElements(List<LatLng> naviRoute, List<MapElement> elements) {
        if (delegate != null) {
            delegate.zoomToNaviRoute(naviRoute, elements);
        }
    }

    public void setZoomPointsElements(List<LatLng> points, List<MapElement> elements) {
        if (delegate != null) {
            delegate.setZoomPointsElements(points, elements);
        }
    }

    public void setZoomPoints(List<LatLng> points) {
        if (delegate != null) {
            delegate.setZoomPoints(points);
        }
    }

    /**
     * Null without a delegate; otherwise this is the marker of whichever delegate is current,
     * which a vendor change can replace.
     */
    public Marker getCarMarker() {
        Marker carMarker = null;
        if (delegate != null) {
            carMarker = delegate.getCarMarker();
        }
        return carMarker;
    }

    public synchronized void onStatusUpdate(String provider, int status, String message) {
        if (delegate != null) {
            delegate.onStatusUpdate(provider, status, message);
        }
    }

    public synchronized void onLocationChanged(RouteRequest routeRequest, int code, String message) {
        if (delegate != null) {
            delegate.onLocationChanged(routeRequest, code, message);
        }
    }

    public synchronized void setRetryCount(int retryCount) {
        if (delegate != null) {
            delegate.setRetryCount(retryCount);
        }
    }

    public synchronized void modifyDestination(RouteRequest request, LatLng destPoint) {
        if (delegate != null) {
            delegate.modifyDestination(request, destPoint);
        }
    }

    public synchronized boolean isArriveDest() {
        return delegate != null && delegate.isArriveDest();
    }

    /**
     * Forwards to the delegate's checkNaviRequriedOptions and returns false when there is no
     * delegate.
     */
    public synchronized boolean checkNaviRequiredOptions() {
        return delegate != null && delegate.checkNaviRequriedOptions();
    }

    /**
     * Only forwards to the delegate. The field keeps its reference, and the vendor-change listener
     * stays registered on the map.
     */
    public void destroy() {
        if (delegate != null) {
            delegate.destroy();
        }
    }

    public void setTrafficIconPosition(int postion, String id, LatLng latLng) {
        if (delegate != null) {
            delegate.setTrafficIconPosition(postion, id, latLng);
        }
    }

    /**
     * Both this position and the reported one below come from the current delegate, and both are
     * null without one.
     */
    public LatLng getCarPosition(){
        return delegate != null ? delegate.getCarPosition() : null;
    }

     public LatLng getReportCarPosition(){
        return delegate != null ? delegate.getReportCarPosition() : null;
    }

     /**
      * Forwards to the delegate's IsMandatoryLocalNav and returns false when there is no delegate.
      */
     public boolean isMandatoryLocalNav(){
        return delegate != null ? delegate.IsMandatoryLocalNav() : false;
    }
}
