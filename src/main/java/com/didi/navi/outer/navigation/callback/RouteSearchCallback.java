package com.didi.navi.outer.navigation.callback;

import com.didi.navi.outer.navigation.NavigationRoute;

import java.util.ArrayList;

/**
 * Told of a route search: started, finished (routes, or null, and the error code as text) and
 * given up after its retries.
 */
public interface RouteSearchCallback {
    /**
     * No defaults: every implementer supplies all three methods, onRetryFailed included.
     */
    void onStart();

    void onFinish(ArrayList<NavigationRoute> routes, String errorCode);

    void onRetryFailed();
}
