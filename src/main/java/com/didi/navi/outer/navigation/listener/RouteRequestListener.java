package com.didi.navi.outer.navigation.listener;

import com.didi.navi.outer.navigation.NavigationRoute;

import java.util.ArrayList;

/**
 * Told of a route request: started (with the request's kind) and finished with the routes (or
 * null) and the error number; retrying says another attempt follows.
 */
public interface RouteRequestListener {
    void onRequestStart(int type);

    /**
     * Both onRequestFinish overloads are abstract, so an implementer handles each. The
     * three-argument one adds whether a retry follows.
     */
    void onRequestFinish(ArrayList<NavigationRoute> routes, String errno);

    void onRequestFinish(ArrayList<NavigationRoute> routes, String errno, boolean retrying);

    /** A reroute request took longer than allowed. */
    default void onRerouteTimeout() {
    }
}
