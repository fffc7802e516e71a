package com.sdk.poibase.model.dropoff;

import android.content.Context;

import com.sdk.poibase.CommonParam;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.Map;

/**
 * The destination whose drop-off points are asked for.
 */
public class DropOffPointParam extends CommonParam {
    public String orderId;
    public RpcPoiBaseInfo destPoint;

    /**
     * Without a destination only the common fields and order_id are sent; the dest_ fields are
     * left out, not sent as 0.
     */
    public Map<String, Object> toFullMap(Context context) {
        Map<String, Object> map = getCommonParams(context);
        map.put("order_id", orderId);
        if (destPoint != null) {
            map.put("dest_lat", destPoint.lat);
            map.put("dest_lng", destPoint.lng);
            map.put("dest_poi_id", destPoint.poi_id);
        }
        return map;
    }
}
