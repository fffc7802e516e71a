/*
 * Bridges SDK route request callbacks to a common RouteLineListener. A new request is reported as
 * onClear, and results arrive as wrapped NaviRoute lists with the extra string alongside.
 */
package com.didi.common.navigation.adapter.didiadapter.converter;

import com.didi.common.navigation.callback.navigation.RouteLineListener;
import com.didi.map.navigation.listener.RouteRequestListener;


import java.util.ArrayList;

final class SearchCallbackAdapter implements RouteRequestListener {
    
    final RouteLineListener delegate;
    
    
    SearchCallbackAdapter(RouteLineListener delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public void onResult(ArrayList<com.didi.navi.outer.navigation.NaviRoute> routes, String extra) {
        // Null routes are dropped by the conversion, so the delegate may receive fewer routes than
        // the SDK sent.
        delegate.onRouteLinesReady(DataConverter.toDataRoutes(routes), extra);
    }
    
    @Override
    public void onRequest() {
        delegate.onClear();
    }
    
}
