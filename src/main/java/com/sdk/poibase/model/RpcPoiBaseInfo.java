package com.sdk.poibase.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A place: id, names, coordinates, city and the search it came from.
 */
public class RpcPoiBaseInfo implements Serializable {
    @SerializedName("poi_id")
    public String poi_id;
    @SerializedName("displayname")
    public String displayname;
    @SerializedName("address")
    public String address;
    @SerializedName("addressAll")
    public String addressAll;
    /**
     * lat and lng stay 0 when the reply omits them, which RpcPoi.isValid reads as no place.
     */
    @SerializedName("lat")
    public double lat;
    @SerializedName("lng")
    public double lng;
    @SerializedName("city_id")
    public int city_id;
    @SerializedName("city_name")
    public String city_name;
    @SerializedName("coordinate_type")
    public String coordinate_type;
    @SerializedName("srctag")
    public String srctag;
    /**
     * The Java name differs from the JSON key: searchId is read from search_id.
     */
    @SerializedName("search_id")
    public String searchId;
    @SerializedName("walk_distance")
    public int walkDistance;
    @SerializedName("walk_time")
    public int walkTime;
    @SerializedName("confirm_pop_reason")
    public String confirmPopReason;
    @SerializedName("confirm_pop")
    public int confirmPop;
    @SerializedName("text_type")
    public int textType;
    @SerializedName("count_down_time")
    public int countDownTime;
    @SerializedName("special_poi_tag")
    public String specialPoiTag;
    @SerializedName("country_id")
    public int countryId;
    @SerializedName("country_code")
    public String countryCode;

    /**
     * Only the id, name, coordinates and city are printed; the other fields are left out of logs.
     */
    @Override
    public String toString() {
        return "RpcPoiBaseInfo{poi_id='" + poi_id + "', displayname='" + displayname + "', lat=" + lat
                + ", lng=" + lng + ", city_id=" + city_id + '}';
    }
}
