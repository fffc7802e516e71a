/*
 * Rebuilds a NavigationProxy's delegate whenever the map vendor changes, reusing the proxy's map,
 * that map's context and the order id captured at construction.
 */
package com.didi.common.navigation;

import com.didi.common.map.Map;
import com.didi.common.map.MapVendor;

class VendorChangeListener2 implements Map.OnVendorChangeListener {
    final NavigationProxy proxy;
    final String orderId;
    
    VendorChangeListener2(NavigationProxy proxy, String orderId) {
        this.proxy = proxy;
        this.orderId = orderId;
        
    }

    @Override
    public void onVendorChanged(MapVendor mapVendor) {
        proxy.initNavigation(proxy.map.getContext(), proxy.map,orderId);
    }
    
}
