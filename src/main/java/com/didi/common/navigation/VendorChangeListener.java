/*
 * Rebuilds a NavigationWrapper's driver delegate when the map reports a vendor change, reusing the
 * context and map captured at registration.
 */
package com.didi.common.navigation;

import android.content.Context;

import com.didi.common.map.Map;
import com.didi.common.map.MapVendor;

/*package-private*/class VendorChangeListener implements Map.OnMapVendorChangeListener {
    final Context context;
    final Map map;
    final NavigationWrapper wrapper;

    VendorChangeListener(NavigationWrapper wrapper, Context context, Map map) {
        this.wrapper = wrapper;
        this.context = context;
        this.map = map;
    }

    @Override
    public void onMapVendorChanged(MapVendor sourceMapType) {
        // sourceMapType is ignored: initDelegate reads the vendor from map.getMapVendor(), so the
        // map must already report the new vendor when this fires.
        this.wrapper.initDelegate(this.context, this.map);
    }
}
