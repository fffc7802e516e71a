package com.sdk.poibase.model.poi;

import android.content.Context;

import com.sdk.poibase.CommonParam;

import java.util.Map;

/**
 * The place whose stations are asked for.
 */
public class PoiInfoParam extends CommonParam {
    public String poiId;
    public double lat;
    public double lng;
    public int cityId;

    /**
     * Unset numbers still go out, as 0, rather than being left out.
     */
    public Map<String, Object> toFullMap(Context context) {
        Map<String, Object> map = getCommonParams(context);
        map.put("poi_id", poiId);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("city_id", cityId);
        return map;
    }
}
