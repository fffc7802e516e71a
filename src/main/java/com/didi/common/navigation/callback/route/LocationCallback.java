/*
 * Receives a float speed, a LatLng position and a boolean flag per update.
 */
package com.didi.common.navigation.callback.route;

import com.didi.common.map.model.LatLng;

public interface LocationCallback {
    /**
     * 位置 回调
     */
    void onLocationChanged(float offlineSpeed, LatLng l, boolean flag);
}
