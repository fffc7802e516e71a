package com.sdk.poibase;

import android.content.Context;

public interface LocationListener {
    /**
     * 定位信息回调
     *
     * @param context
     * @param lat     纬度
     * @param lon     经度
     * @param cityId  定位获得的城市id
     */
    void onLocate(Context context, double lat, double lon, String cityId);
}
