package com.didi.nav.sdk.driver;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.callback.NavView;
import com.didi.nav.sdk.common.callback.RouteRequester;
import com.didi.navi.core.model.NavRouteInfo;
import com.didi.navi.outer.navigation.NaviListener;

import java.util.List;

/**
 * Driver-side navigation operations implemented by DriverNavigation.
 */
public interface DriverNavigationApi extends NavView.NavViewDelegate {

    void searchDriverRoute(@NonNull LatLng start, @NonNull LatLng end, RouteRequester.RouteFailureCallback callback);

    /**
     * Despite the name, this starts a sync-passenger route search and reports through callback.
     */
    void setNavListener(RouteRequester.RouteFailureCallback callback);

    void setVoiceData(byte[] data);

    void setNaviListener(final NaviListener naviListener);

    NavRouteInfo getNaviInfo();

    int exitVoiceAssistMode(int type);

    /**
     * Returns 0 when no navigation adapter is available.
     */
    int getRouteTime(int type);

    List<LatLng> getRoutePoints();

    void searchPassengerRoute(@NonNull LatLng start, @NonNull LatLng end, RouteRequester.RouteFailureCallback localCallback);
}
