/*
 * Static entry points: init does nothing, and checkAvailability returns true without using its
 * context, position or callback.
 */
package com.didi.nav.driving.sdk.driverapi;

import android.content.Context;

import com.didi.map.outer.model.LatLng;
import com.sdk.poibase.model.RpcPoiBaseInfo;

public class DriverApi {
    static final String logTag = "DidiDriverApi";

    public static void init() {
    }

    public static boolean checkAvailability(Context context, LatLng pos, Callback callback) {
        return true;
    }

    /**
     * Reports either a POI result or an error message.
     */
    public interface Callback {
        void onPoiInfo(RpcPoiBaseInfo poiResult);
        void onError(String error);
    }

}
