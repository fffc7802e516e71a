package com.sdk.poibase.model.reversegeotop;

import android.content.Context;

import com.sdk.poibase.CommonParam;

import java.util.Map;

/**
 * A point whose nearest place is asked for.
 */
public class ReverseParam extends CommonParam {
    public double lat;
    public double lng;

    /**
     * Same fields as ReverseGeoParam; only the endpoint and the result type differ.
     */
    public Map<String, Object> toFullMap(Context context) {
        Map<String, Object> map = getCommonParams(context);
        map.put("lat", lat);
        map.put("lng", lng);
        return map;
    }
}
