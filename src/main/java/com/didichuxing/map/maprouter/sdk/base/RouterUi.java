package com.didichuxing.map.maprouter.sdk.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.didi.common.map.model.LatLng;
import com.didi.common.navigation.data.NavEventData;

import java.util.List;

/**
 * The map router's UI contracts: the view a business module builds for the order screens, its
 * presenter, and the provider of navigation for the router.
 */
public interface RouterUi {

    /** The router's view, driven by the host's lifecycle. */
    interface RouterView {
        View getView();

        RouterPresenter getPresenter();

        void onCreate(Bundle savedInstanceState);

        void onStart();

        void onResume();

        void onPause();

        void onStop();

        void onDestroy();
    }

    /** What the host tells the router: the scene and order, and where its panels go. */
    interface RouterPresenter {
        /** The scene the router shows, such as 258 for the order list and 260 for an order. */
        void setMode(int mode);

        int getMode();

        void setOrderId(String orderId);

        String getOrderId();

        void setOrderStatus(int status);

        int getOrderStatus();

        /** Puts the router's top panel into the host's container. */
        void attachTopView(ViewGroup container);

        /** Puts the router's bottom panel into the host's container. */
        void attachBottomView(ViewGroup container);

        /** True while the router's navigation runs. */
        boolean isNavigating();

        /** The driver the router works for. The engine is not part of this build: it keeps nothing. */
        default void setDriverInfo(MapRouterDriverInfo info) {
        }

        /** The host's map settings for the engine. */
        default void setRouterConfig(RouterConfig config) {
        }

        /** The passenger of the order on screen. */
        default void setPassengerInfo(PassengerInfo info) {
        }

        /** Where the route runs and who hears about the navigation along it. */
        default void setRouteCallback(RouteCallback callback) {
        }

        /**
         * Leaves the navigation and then tells the callback; without a navigation engine there is
         * nothing to leave, so it is told at once.
         */
        default void exitNavigation(DoneCallback callback) {
            if (callback != null) {
                callback.onDone();
            }
        }

        /** The order's bill page covers the map. */
        default void onBillShown() {
        }

        /** The order's bill page is gone. */
        default void onBillHidden() {
        }
    }

    /** The host's settings for the map engine (none are read here). */
    class RouterConfig {
    }

    /** A place at an end of the route. */
    final class RoutePoint {
        public final LatLng latLng;
        public final String name;
        public final String poiId;

        public RoutePoint(LatLng latLng, String name, String poiId) {
            this.latLng = latLng;
            this.name = name;
            this.poiId = poiId;
        }
    }

    /** A traffic point along the route. */
    class TrafficPoint {
    }

    /** Told once the router has done what was asked. */
    interface DoneCallback {
        void onDone();
    }

    /** The two ends of the route and the points between them. */
    interface RouteCallback {
        RoutePoint getStartPoint();

        RoutePoint getEndPoint();

        List<TrafficPoint> getWayPoints();
    }

    /** A route the driver navigates: the router reports the navigation and its speech. */
    interface NavRouteCallback extends RouteCallback {
        void onNavigationStart();

        void onRouteResult(int result);

        void onVoiceText(String text);

        void onVoice(NavEventData voice);

        void onRouteChanged(LatLng startPoint, LatLng endPoint);

        void onNavigationEnd();

        /** True when the host speaks the navigation itself. */
        boolean isVoiceHandled();
    }

    /** The navigated route to the destination, with its traffic points. */
    interface TrafficRouteCallback extends NavRouteCallback {
        void onTrafficPoint(TrafficPoint trafficPoint);

        void onTrafficPointResult(TrafficPoint trafficPoint, boolean success);
    }

    /** The navigated route to the passenger, with a second speech line. */
    interface PickupRouteCallback extends NavRouteCallback {
        void onSecondVoiceText(String text);
    }

    /** Starts navigation to a place for the router. */
    interface NavProvider {
        void startNavigation(Context context, com.didi.common.map.model.LatLng destination, String destinationName);
    }
}
