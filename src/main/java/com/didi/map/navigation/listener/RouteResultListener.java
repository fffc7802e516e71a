/*
 * Listener for a route request's lifecycle: start, finish, status codes, cancellation and results,
 * with an overload that also reports a changed flag.
 */
package com.didi.map.navigation.listener;

import com.didi.navi.outer.navigation.NaviRoute;

import java.util.ArrayList;

public interface RouteResultListener {


    public void onStart();

    public void onFinish();

    public void onResult(ArrayList<NaviRoute> routes, String message);

    public void onResult(ArrayList<NaviRoute> routes, String message, boolean changed);

    public void onStatus(int status);

    public void onCancel();
}
