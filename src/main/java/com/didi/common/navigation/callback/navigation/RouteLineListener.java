/*
 * Receives route lines with an extra string; RouteLineAdapter draws only the first route.
 */
package com.didi.common.navigation.callback.navigation;

import java.util.ArrayList;

import com.didi.common.navigation.data.NaviRoute;

public interface RouteLineListener {
    void onRouteLinesReady(ArrayList<NaviRoute> list, String ext);
    void onClear();
}
