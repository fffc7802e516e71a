/*
 * Builds the request parameters for a destination query. toFullMap starts from the common
 * parameters and adds location, network, passenger, channel and time values. toDestPoiMap puts
 * destPoint into the "poi_info" entry as a JSON string. fenceId is read only while destPoint is
 * serialized, so it must be set before toDestPoiMap is called.
 */
package com.sdk.poibase.model.endpoint;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.sdk.util.SystemUtil;
import com.sdk.poibase.CommonParam;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EndPointParam extends CommonParam {
    /**
     * 用户定位精度
     */
    public float userLocAccuracy;

    /**
     * 定位提供者
     */
    public String userLocProvider;

    /**
     * 网络类型
     */
    public String networkyType;

    /**
     * 乘客id
     */
    public String passengerId;

    /**
     * 出发时间
     */
    public long departureTime;

    /**
     * 上车点信息
     */
    public RpcPoiBaseInfo startPoint;

    /**
     * 目的地信息
     */
    public RpcPoiBaseInfo destPoint;

    /**
     * 请求来源类型
     */
    public String requestSourceType;

    /**
     * 源埋点传递
     */
    public String fromSrcTag;

    /**
     * 请求参数转换
     */
    public Map<String, Object> toFullMap(Context context) {
        // Optional string fields are added only when TextUtils.isEmpty is false, so null and ""
        // both leave the key out. userLocAccuracy and departureTime are always put, even when they
        // are 0.
        Map<String, Object> map = getCommonParams(context);
        map.put("user_loc_accuracy", userLocAccuracy);
        if (!TextUtils.isEmpty(userLocProvider)) {
            map.put("user_loc_provider", userLocProvider);
        }
        if (!TextUtils.isEmpty(networkyType)) {
            map.put("networky_type", networkyType);
        }
        if (!TextUtils.isEmpty(passengerId)) {
            map.put("passenger_id", passengerId);
        }
        // The channel is read from SystemUtil on each call rather than kept in a field.
        String channel = SystemUtil.getChannelId();
        if (!TextUtils.isEmpty(channel)) {
            map.put("channel", channel);
        }
        map.put("departure_time", departureTime);
        // local_time is the device clock in milliseconds at the moment of the call, so two calls
        // give different values.
        map.put("local_time", System.currentTimeMillis());
        if (!TextUtils.isEmpty(requestSourceType)){
            map.put("request_source_type",requestSourceType);
        }
        // Put without an emptiness check, unlike request_source_type, so the entry may hold null.
        map.put("from_srctag",fromSrcTag);

        return map;
    }

    /**
     * 终点的poi信息
     */
    public HashMap<String, Object> toDestPoiMap() {
        HashMap<String, Object> map = new HashMap<>();
        // The value is a JSON string, not a nested object. A null destPoint gives "{}", and a
        // JSONException gives "".
        map.put("poi_info", poiToJson(destPoint));
        return map;
    }

    /**
     * Sent as fence_id inside poi_info only when it is non-empty and destPoint is not null.
     */
    public String fenceId;

    @NonNull
    private String poiToJson(RpcPoiBaseInfo poi) {
        // With org.json, put with a null value removes the key, so null fields of poi are left out
        // of the JSON. A JSONException from any put drops the whole object and yields "".
        JSONObject obj = new JSONObject();
        try {
            if (poi != null) {
                obj.put("poi_id", poi.poi_id);
                obj.put("displayname", poi.displayname);
                obj.put("address", poi.address);
                obj.put("addressAll", poi.addressAll);
                obj.put("lat", poi.lat);
                obj.put("lng", poi.lng);
                obj.put("city_id", poi.city_id);
                obj.put("city_name", poi.city_name);
                obj.put("srctag", poi.srctag);
                obj.put("coordinate_type", poi.coordinate_type);
                obj.put("req_search_id", poi.searchId);
                if(!TextUtils.isEmpty(fenceId)){
                    obj.put("fence_id", fenceId);
                }
            }
        } catch (JSONException e) {
            return "";
        }
        return obj.toString();
    }
}
