/*
 * Exposes a passenger-side navigation delegate for one order behind null-checked methods. The
 * constructor asks NavigationSctxFactory for a SctxPassengerDelegate and registers a
 * VendorChangeListener2 on the map. That listener calls initNavigation again with the same map and
 * order id whenever the map vendor changes, replacing the delegate. Every other public method
 * forwards to the current delegate when it exists, and otherwise does nothing or returns a fixed
 * fallback: true, false, 0, -1, null, an empty array or an empty string. destroy unregisters the
 * vendor listener and then destroys the delegate.
 */
package com.didi.common.navigation;

import android.content.Context;

import com.didi.common.map.Map;
import com.didi.common.map.element.MapElement;
import com.didi.common.map.model.BitmapDescriptor;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Marker;
import com.didi.common.navigation.callback.NavStatusCallback;
import com.didi.common.navigation.callback.route.LocationCallback;
import com.didi.common.navigation.callback.route.RoutePassPointInfoCallback;
import com.didi.common.navigation.callback.route.RoutePersonalCallback;
import com.didi.common.navigation.callback.route.ThreePointCallback;
import com.didi.common.navigation.delegate.sctx.SctxPassengerDelegate;

import java.util.List;

public class NavigationProxy {
    /**
     * Package-visible so VendorChangeListener2 can read the map and its context when it rebuilds
     * the delegate.
     */
    Map map;
    /**
     * Kept so destroy removes exactly the instance that was registered on the map.
     */
    private Map.OnVendorChangeListener vendorListener;
    
    public NavigationProxy(Context context, Map map, String orderId) {
        this.map = map;

        initNavigation(context,this.map, orderId);
        
        // The listener receives this before construction finishes; it only uses map and
        // initNavigation, and map is already assigned by this point.
        vendorListener = new VendorChangeListener2(this,orderId);
        this.map.addOnVendorChangeListener(vendorListener);
        
    }    
    
    /**
     * Null whenever the factory threw; each forwarding method checks it, so a failed creation
     * turns the proxy into no-ops with fallback results.
     */
    protected SctxPassengerDelegate navigation;

    
	/**
	 * Final so the constructor and the vendor listener both run this exact logic. Any Exception
	 * from the factory is caught and leaves navigation null, so a failure after a vendor change
	 * also drops the earlier delegate reference.
	 */
	final void initNavigation(Context context, Map map, String orderId) {
        try {
            navigation = NavigationSctxFactory.createSctxPassenger(context, map, orderId);
		} catch (Exception e) {
            navigation = null;
		}
	}

    public void setAttachRouteCallback(LocationCallback callback) {
        if (navigation != null) {
            navigation.setAttachRouteCallback(callback);
        }
    }

    public void setNavigationLineMargin(int left, int top, int right, int bottom) {
        if (navigation != null) {
            navigation.setNavigationLineMargin(left, top, right, bottom);
        }
    }

    public void setAutoZoomToNaviRoute(boolean auto) {
        if (navigation != null) {
            navigation.setAutoZoomToNaviRoute(auto);
        }
    }
    
    /**
     * Reports true, not false, when no delegate exists.
     */
    public boolean isAutoZoomToNaviRoute() {
        if (navigation != null) {
            return navigation.isAutoZoomToNaviRoute();
        }
        return true;
    }

    public void setCarMarkerBitmap(BitmapDescriptor mCarMarker) {
        if (navigation != null) {
            navigation.setCarMarkerBitmap(mCarMarker);
        }
    }

    public void setCarAnimateDuration(int carAnimateDuration) {
        if (navigation != null) {
            navigation.setCarAnimateDuration(carAnimateDuration);
        }
    }

    public void setRouteChangeCallback(ThreePointCallback mRouteChangeCallback) {
        if (navigation != null) {
            navigation.setRouteChangeCallback(mRouteChangeCallback);
        }
    }

    public void setRoutePassPointInfoCallback(RoutePassPointInfoCallback mRouteChangeCallback) {
        if (navigation != null) {
            navigation.setRoutePassPointInfoCallback(mRouteChangeCallback);
        }
    }

    public void setOrderProperty(String phoneNum, int bizType, int orderStage, LatLng startPoint, LatLng endPoint,
                                 LatLng currentPoint, String trackNum, long currentRouteId) {
        if (navigation != null) {
            navigation.setOrderProperty(phoneNum, bizType, orderStage, startPoint, endPoint, currentPoint, trackNum, currentRouteId);
        }
    }

    /**
     * Calls the same delegate method as setOrderProperty, using its overload that also takes the
     * two extra strings.
     */
    public void setOrderPropertyWithExtras(String phoneNum, int bizType, int orderStage, LatLng startPoint, LatLng endPoint,
                                 LatLng currentPoint, String trackNum, long currentRouteId, String dChannel,
                                           String dTriptraffic) {
        if (navigation != null) {
            navigation.setOrderProperty(phoneNum, bizType, orderStage, startPoint, endPoint, currentPoint, trackNum,
                    currentRouteId, dChannel, dTriptraffic);
        }
    }

    public void show() {
        if (navigation != null) {
            navigation.show();
        }
    }

    public void hide() {
        if (navigation != null) {
            navigation.hide();
        }
    }

    /**
     * Reports false when no delegate exists, so a failed creation reads as hidden.
     */
    public boolean isShown() {
        if (navigation != null) {
            return navigation.isShown();
        }
        return false;
    }

    public void setGlobal(boolean global) {
        if (navigation != null) {
            navigation.setGlobal(global);
        }
    }

    public void setGlobalOmegaHashMapParams(java.util.Map<String, Object> commonParam) {
        if (navigation != null) {
            navigation.setGlobalOmegaHashMapParams(commonParam);
        }
    }

    public void setProductId(String productId) {
        if (navigation != null) {
            navigation.setProductId(productId);
        }
    }

    public void setCountryId(String countryId) {
        if (navigation != null) {
            navigation.setCountryId(countryId);
        }
    }

    /**
     * Returns an empty array rather than null when there is no delegate, so callers need no null
     * check before reading its length.
     */
    public byte[] getOrderRouteRequest() {
        if (navigation != null) {
            return navigation.getOrderRouteRequest();
        }
        return new byte[0];
    }

    public void setOrderRouteResponse(byte[] bleechReply) {
        if (navigation != null) {
            navigation.setOrderRouteResponse(bleechReply);
        }
    }

    /**
     * 0 is returned both for a missing delegate and for a delegate that itself reports 0, so
     * callers cannot tell the two apart.
     */
    public long getCurrentRouteId() {
        if (navigation != null) {
            return navigation.getCurrentRouteId();
        }
        return 0;
    }

    public int getOrderStage() {
        if (navigation != null) {
            return navigation.getOrderStage();
        }
        return 0;
    }

    /**
     * Null when no delegate exists, as well as whenever the delegate itself returns null.
     */
    public LatLng getCurrentDriverPosition() {
        if (navigation != null) {
            return navigation.getCurrentDriverPosition();
        }
        return null;
    }


    /**
     * Unregistering first means a later vendor change can no longer create a fresh delegate for a
     * proxy that is being torn down.
     */
    public void destroy() {
        if (this.map != null) {
            if (vendorListener != null) {
                this.map.removeOnVendorChangeListener(vendorListener);
            }
        }
        if (navigation != null) {
            navigation.destroy();
        }
    }

    public int getLeftEta() {
        if (navigation != null) {
            return navigation.getLeftEta();
        }
        return 0;
    }

    public int getLeftDistance() {
        if (navigation != null) {
            return navigation.getLeftDistance();
        }
        return 0;
    }

    public Marker getCarMarker() {
        if (navigation != null) {
            return navigation.getCarMarker();
        }
        return null;
    }

    /**
     * The no-argument form; the list-taking variants below pass explicit zoom points and map
     * elements to the delegate.
     */
    @Deprecated
    public void zoomToNaviRoute() {
        if (navigation != null) {
            navigation.zoomToNaviRoute();
        }
    }

    /**
     * Routed to the delegate's setNavLogger, not to a method of the same name.
     */
    public void setNavStatusCallback(NavStatusCallback statusCallback) {
        if (navigation != null) {
            navigation.setNavLogger(statusCallback);
        }
    }

    public void setEraseHistoryTrack(boolean isEraseHistoryTrack) {
        if (navigation != null) {
            navigation.setEraseHistoryTrack(isEraseHistoryTrack);
        }
    }

    /**
     * Forwards to the delegate's zoomToNaviRoute overload that takes both points and map elements.
     */
    public void zoomToNaviRouteWithElements(List<LatLng> zoomPoints, List<MapElement> zoomElements) {
        if (navigation != null) {
            navigation.zoomToNaviRoute(zoomPoints, zoomElements);
        }
    }

    public void zoomToNaviRoute(List<LatLng> zoomPoints) {
        if (navigation != null) {
            navigation.zoomToNaviRoute(zoomPoints);
        }
    }

    public void setZoomPointsElements(List<LatLng> points, List<MapElement> elements) {
        if (navigation != null) {
            navigation.setZoomPointsElements(points, elements);
        }
    }

    public void setZoomPoints(List<LatLng> zoomPoints) {
        if (navigation != null) {
            navigation.setZoomPoints(zoomPoints);
        }
    }

    public void setTrafficDownloaderEnabled(boolean isEnable) {
        if (navigation != null) {
            navigation.setTrafficDownloaderEnabled(isEnable);
        }
    }

    public void setRoutePersonalCallback(RoutePersonalCallback cb) {
        if (navigation == null) {
            return;
        }
        navigation.setRoutePersonalCallback(cb);
    }

    public void setClientVersion(String version) {
        if (navigation == null) {
            return;
        }
        navigation.setClientVersion(version);
    }

    public void setPsgBizType(int bizType) {
        if (navigation == null) {
            return;
        }
        navigation.setPsgBizType(bizType);
    }

    public void setDebugUrls(boolean b) {
        if (navigation == null) {
            return;
        }
        navigation.setDebugUrls(b);
    }

    /**
     * Forwards to the two-argument setOrderRouteResponse overload, passing the cache flag along.
     */
    public void setOrderRouteResponseWithFlag(byte[] eta, boolean isFromCache) {
        if (navigation == null) {
            return;
        }
        navigation.setOrderRouteResponse(eta, isFromCache);
    }

    /**
     * Falls back to -1 here, unlike the other int getters, which fall back to 0.
     */
    public int getOrderRouteParseRet() {
        if (navigation != null) {
            return navigation.getOrderRouteParseRet();
        }
        return -1;
    }

    /**
     * Lifecycle calls pass straight through; with no delegate they do nothing.
     */
    public void onResume() {
        if (navigation != null) {
            navigation.onResume();
        }
    }

    public void onPause() {
        if (navigation != null) {
            navigation.onPause();
        }
    }

    /**
     * Returns an empty string, not null, when there is no delegate.
     */
    public String getSubBubbleInfo() {
        if (navigation != null) {
            return navigation.getSubBubbleInfo();
        }
        return "";
    }
}
