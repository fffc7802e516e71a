package com.didi.navi.outer.navigation;

import java.util.ArrayList;

/**
 * The listeners of a route search: its routes, its start and end, and the routes it updates later.
 */
public interface NavigationListeners {

    /** Told of the route lines a search found, or that the search was cleared or cancelled. */
    interface RouteSearchCallback {
        /**
         * No method in these interfaces has a default, so every implementer supplies each one, and
         * adding a method breaks every implementer.
         */
        void onClear();

        void onRouteLinesReady(ArrayList<NavigationRoute> routes, String ext);

        void onCancel();
    }

    /** Told of a search's course: its start, its routes, its end and the routes that come after. */
    interface RouteSearchListener {
        void onBeginToSearch(int version);

        void onFinishToSearch(ArrayList<NavigationRoute> routes, String errMsg, boolean netSuccess);

        void onStop();

        void onFinish();

        void onRouteUpdate(ArrayList<NavigationRoute> routes, String errMsg);

        void onFinishPassengerSyncRoud(ArrayList<NavigationRoute> routes, String errMsg);

        void onReset();

        /**
         * OffRouteListener declares this with the same signature, so a class implementing both
         * interfaces serves both with one method.
         */
        void onOffRouteRequestTimeOut();
    }

    /**
     * Told of the route searches after the driver left the route: their start and result, a
     * search for the passenger's side, a parallel road found, and searches cancelled, ignored,
     * failed or timed out.
     */
    interface OffRouteListener {
        /**
         * The int here is the search's source, whereas RouteSearchListener's onBeginToSearch takes
         * a version. The two listeners are not interchangeable.
         */
        void onBeginToSearch(int routeSearchSource);

        void onFinishToSearch(ArrayList<NaviRoute> routes, String errorCode, boolean isForReplanLong);

        void onFinishPassengerSyncRoute(ArrayList<NaviRoute> routes, String errString);

        void onParallelRouteFound(ArrayList<NaviRoute> routes, String errString);

        void onSearchCanceled();

        void onSearchIgnored();

        void onSearchFailed();

        void onOffRouteRequestTimeOut();
    }

    /** Told of the routes a navigation's route search found (an empty list on failure). */
    interface SearchRouteCallback {
        void onStarted();

        void onRoutesResult(ArrayList<NaviRoute> routes, String errString);

        /** The search gave up after its retries. */
        void onRetryFailed();
    }
}
