package com.didichuxing.map.maprouter.sdk.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.didi.common.map.model.LatLng;
import com.didi.common.navigation.data.NavEventData;


/**
 * The map router's UI contracts: the view a business module builds for the order screens, its
 * presenter, and the provider of navigation for the router.
 */
public interface RouterUi {

    /** The router's view, driven by the host's lifecycle. */
    interface RouterView {
        /**
         * MapRouterView uses this view only when this is non-null; otherwise it shows its own map.
         */
        View getView();

        /**
         * MapRouterView hands this presenter to the host as its own.
         */
        RouterPresenter getPresenter();

        /**
         * MapRouterView forwards each host lifecycle call here unchanged.
         */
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

        /**
         * The router's own presenter hides its top panel while the order id is null.
         */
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

        /** The order's route for the scene: its ends, and who hears about the navigation along it. */
        default void setRouteCallback(RouteBase callback) {
        }

        /**
         * Leaves the navigation and then tells the callback; without a navigation engine there is
         * nothing to leave, so it is told at once.
         */
        default void exitNavigation(DoneCallback callback) {
            // Told on the caller's thread before exitNavigation returns; a null callback is
            // skipped.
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

    /** Told once the router has done what was asked. */
    interface DoneCallback {
        void onDone();
    }

    /**
     * A route the driver navigates: the router reports the navigation's start and end, its route
     * results, its speech and route changes.
     */
    interface NavRouteCallback extends RouteBase {
        void onNavigationStart();

        void onRouteResult(int result);

        void onVoiceText(String text);

        void onVoice(NavEventData voice);

        void onRouteChanged(LatLng startPoint, LatLng endPoint);

        void onNavigationEnd();

        /** True when the host speaks the navigation itself. */
        boolean isVoiceHandled();
    }

    /** Starts navigation to a place for the router. */
    interface NavProvider {
        void startNavigation(Context context, com.didi.common.map.model.LatLng destination, String destinationName);
    }
}
