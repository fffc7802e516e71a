package com.didi.common.navigation.callback.route;

import com.didi.common.map.model.LatLng;

/**
 * 三点回调
 */
public interface ThreePointCallback {

    /**
     * 三点变化
     */
    void onThreePointsChanged(LatLng show, LatLng p2, LatLng route);
}
