/*
 * Turns engine route-search results into the app's NaviRoute objects and hands them to a
 * RouteLineListener, such as RouteLineDrawer. Clear events pass straight through, and cancel is
 * ignored. The callback is used without a null check, so it must be supplied.
 */
package com.didi.common.navigation.adapter.didiadapter;

import com.didi.common.navigation.callback.navigation.RouteLineListener;
import com.didi.common.navigation.adapter.didiadapter.converter.DataConverter;
import com.didi.common.navigation.data.NaviRoute;
import com.didi.navi.outer.navigation.NavigationListeners.RouteSearchCallback;
import com.didi.navi.outer.navigation.NavigationRoute;

import java.util.ArrayList;

class RouteCalcCallbackAdapter implements RouteSearchCallback {

    final DiDiNavigation api;
    final RouteLineListener callback;

    RouteCalcCallbackAdapter(DiDiNavigation api, RouteLineListener callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onClear() {
        callback.onClear();
    }

    @Override
    public void onRouteLinesReady(ArrayList<NavigationRoute> arrayList, String s) {
        // A null result reaches the listener as null, not as an empty list, and the string
        // argument is still passed on.
        if (arrayList == null) {
            callback.onRouteLinesReady(null, s);
            return;
        }

        // Routes that DataConverter.wrapRoute turns into null are dropped, so the output list can
        // be shorter than the input and indexes need not match.
        ArrayList<NaviRoute> lines = new ArrayList<>();
        for (int i = 0; i < arrayList.size(); i++) {
            NavigationRoute line = arrayList.get(i);
            NaviRoute wrapper = DataConverter.wrapRoute(line);
            if (wrapper != null) {
                lines.add(wrapper);
            }
        }

        callback.onRouteLinesReady(lines, s);
    }

    /**
     * Cancellation is swallowed, so the listener gets no call for it.
     */
    @Override
    public void onCancel() {

    }

}
