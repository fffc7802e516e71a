/*
 * Turns engine route-search results into the app's NaviRoute list and forwards them to a
 * RouteLineListener. Clear events pass through and cancel is ignored. The callback is called
 * without a null check.
 */
package com.didi.common.navigation.adapter.didiadapter;

import com.didi.common.navigation.callback.navigation.RouteLineListener;
import com.didi.common.navigation.adapter.didiadapter.converter.DataConverter;
import com.didi.common.navigation.data.NaviRoute;
import com.didi.navi.outer.navigation.NavigationRoute;

import java.util.ArrayList;

class RouteSearchCallbackAdapter implements com.didi.navi.outer.navigation.NavigationListeners.RouteSearchCallback {

    final DiDiNavigation api;
    final RouteLineListener     callback;

    RouteSearchCallbackAdapter(DiDiNavigation api, RouteLineListener callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override
    public void onClear() {
        callback.onClear();
    }

    @Override
    public void onRouteLinesReady(ArrayList<NavigationRoute> arrayList, String s) {
        // A null result is forwarded as null, not as an empty list.
        if (arrayList == null) {
            callback.onRouteLinesReady(null, s);
            return;
        }

        // Routes that wrapRoute returns as null are left out, so the list may be shorter than the
        // engine's list.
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
     * No listener call is made on cancel.
     */
    @Override
    public void onCancel() {

    }

}
