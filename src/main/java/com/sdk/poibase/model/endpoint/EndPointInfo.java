/*
 * Destination search response that Gson fills from JSON: region and language details, a search id,
 * point lists, fence and station data and display flags. The three getters copy the response-level
 * searchId onto each RpcPoi they return. They change those objects in place and hand back the same
 * list, not a copy. Code that reads result or recEndPoints directly sees searchId on the points
 * only after the matching getter has run once.
 */
package com.sdk.poibase.model.endpoint;

import com.didi.sdk.util.empty.EmptyUtils;
import com.google.gson.annotations.SerializedName;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.poi.FenceInfo;
import com.sdk.poibase.model.poi.GeoFence;
import com.sdk.poibase.model.poi.SpecialPoiGuidance;
import com.sdk.poibase.model.poi.StationInfo;

import java.util.ArrayList;

/**
 * 目的地搜索点物料数据model
 */

public class EndPointInfo extends HttpResultBase {

    /**
     * 国家id
     */
    @SerializedName("country_id")
    public int countryId = -1;
    /**
     * -1 marks an id the response did not set, as for countryId.
     */
    @SerializedName("city_id")
    public int cityId = -1;

    /**
     * 城市名称
     */
    @SerializedName("city")
    public String city;

    /**
     * 国家码
     */
    @SerializedName("country_code")
    public String countryCode;

    /**
     * 国家码
     */
    @SerializedName("canonical_country_code")
    public String canonicalCountryCode;

    /**
     * 语言类型
     */
    @SerializedName("lang")
    public String language;

    /**
     * 搜索id
     */
    @SerializedName(value = "search_id")
    public String searchId;

    /**
     * 目的地坐标信息
     */
    @SerializedName(value = "rgeo_result")
    public ArrayList<RpcPoi> result;

    /**
     * poi点周围推荐的目的地
     */
    @SerializedName("rec_destination")
    public ArrayList<RpcPoi> recDestination;

    /**
     * 推荐终点
     */
    @SerializedName("rec_end_points")
    public ArrayList<RpcPoi> recEndPoints;

    /**
     * 推荐终点围栏信息
     */
    @SerializedName("rec_end_fence_info")
    public FenceInfo endFenceInfo;

    /**
     * 车站信息
     */
    @SerializedName("station_info")
    public StationInfo stationInfo;

    /**
     * 是否展示站点信息
     */
    @SerializedName("main_scene_show_station_info")
    public int showStationInfo;

    /**
     * 特殊poi信息
     */
    @SerializedName("special_poi_info")
    public SpecialPoiGuidance specialPoiGuidance;

    /**
     * 特殊连接点信息
     */
    @SerializedName("special_poi_list")
    public String specialPoiList;

    /**
     * 围栏散点标记
     */
    @SerializedName("rec_ripple")
    public int recomRipple = 0;

    /**
     * 围栏信息
     */
    @SerializedName("geofence")
    public GeoFence geoFence;


    /**
     * 围栏tag信息
     */
    @SerializedName("location_tags")
    public ArrayList<String> geofenceTags;

    /**
     * 下发的第一个poi信息
     */
    public RpcPoi getFirstPoi() {
        // Returns null when result is null or empty. Only the first point gets the searchId; the
        // null check below also covers a null element at index 0.
        RpcPoi firstPoi = null;
        if (!EmptyUtils.isEmpty(result)) {
            firstPoi = result.get(0);
        }
        if (firstPoi != null) {
            firstPoi.searchId = searchId;
        }

        return firstPoi;
    }

    /**
     * 获取所有点的信息
     */
    public ArrayList<RpcPoi> getResultPois() {
        // A null or empty list is returned as is. Otherwise every element is stamped, so a null
        // element in the list would throw here.
        if (!EmptyUtils.isEmpty(result)) {
            for (RpcPoi poi : result) {
                poi.searchId = searchId;
            }
        }
        return result;
    }

    /**
     * 获取推荐终点信息
     */
    public ArrayList<RpcPoi> getRecEndPois(){
        // Same stamping as getResultPois, but over recEndPoints. The stamp stays on the shared
        // objects for later readers.
        if (!EmptyUtils.isEmpty(recEndPoints)) {
            for (RpcPoi poi : recEndPoints) {
                poi.searchId = searchId;
            }
        }
        return recEndPoints;
    }

}
