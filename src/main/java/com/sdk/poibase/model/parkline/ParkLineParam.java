/*
 * Request parameters sent when the user taps a map location on the parking page. toFullMap builds
 * the common query map with location, network, passenger, channel and local time. toStartPointMap
 * puts the address field into the "start_point" entry as a JSON string, with walking, pop-up and
 * countdown details added to the basic POI fields.
 */
package com.sdk.poibase.model.parkline;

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

/**
 *泊车页点击地图定位点 上传给服务端的地址坐标信息
 */

public class ParkLineParam extends CommonParam {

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
     * This is the point toStartPointMap serializes; when it is null, start_point becomes "{}".
     */
    public RpcPoiBaseInfo address;

    public String channel;

    public long localTime;
    public int departureTime;

    /**
     * 请求参数转换
     */
    public Map<String, Object> toFullMap(Context context) {
        // Follows the same pattern as EndPointParam.toFullMap, but with no departure time or
        // source fields.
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
        // This local variable hides the channel field. The value sent comes from
        // SystemUtil.getChannelId() at call time and is left out when empty.
        String channel = SystemUtil.getChannelId();
        if (!TextUtils.isEmpty(channel)) {
            map.put("channel", channel);
        }
        // The current device time is used here, not the localTime field.
        map.put("local_time", System.currentTimeMillis());

        return map;
    }

    /**
     * 上车点信息
     */
    public HashMap<String, Object> toStartPointMap() {
        // The value is a JSON string, not a nested object, and it is "" if serialization fails.
        HashMap<String, Object> map = new HashMap<>();
        map.put("start_point", poiToJson(address));
        return map;
    }


    @NonNull
    private String poiToJson(RpcPoiBaseInfo poi) {
        // With org.json, put with a null value removes the key, so null fields of poi are left
        // out. A null poi gives "{}".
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
                // The key here ends with a space, so it is a different key from "req_search_id"
                // below. The resulting JSON carries searchId under both keys.
                obj.put("req_search_id ", poi.searchId);
                obj.put("walk_distance", poi.walkDistance);
                obj.put("walk_time", poi.walkTime);
                obj.put("confirm_pop_reason", poi.confirmPopReason);
                obj.put("confirm_pop", poi.confirmPop);
                obj.put("req_search_id", poi.searchId);
                obj.put("text_type", poi.textType);
                obj.put("count_down_time", poi.countDownTime);
                obj.put("special_poi_tag", poi.specialPoiTag);
            }
        } catch (JSONException e) {
            // Any JSONException throws away the partly built object, so the caller gets ""
            // instead.
            return "";
        }
        return obj.toString();
    }

}
