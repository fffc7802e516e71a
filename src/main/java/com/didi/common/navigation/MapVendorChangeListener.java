/*
 * On each map vendor change, destroys the facade's existing navigation delegate and replaces it
 * with a factory-built one for the same map and its application context; with no delegate, nothing
 * happens.
 */
package com.didi.common.navigation;

import com.didi.common.map.Map;
import com.didi.common.map.MapVendor;

class MapVendorChangeListener implements Map.OnMapVendorChangeListener {
    final NavigationFacade facade;

    MapVendorChangeListener(NavigationFacade navigationFacade) {
        this.facade = navigationFacade;
    }
    @Override
    public void onMapVendorChanged(MapVendor type) {
        // 切图时清理旧的导航并为新的地图重新创建
        if (facade.navigation != null) {
            facade.navigation.onDestroy();
            facade.navigation = NavigationDelegateFactory.create(facade.map.getContext().getApplicationContext(), facade.map);
        }
    }
}
