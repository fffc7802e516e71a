package com.sdk.poibase.model.reversegeo;

import com.google.gson.annotations.SerializedName;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RpcPoi;

import java.util.ArrayList;

/**
 * The places at a point, nearest first, and its city.
 */
public class ReverseGeoResult extends HttpResultBase {
    @SerializedName("city_id")
    public int cityId;
    @SerializedName("city_name")
    public String cityName;
    @SerializedName("search_id")
    public String searchId;
    /**
     * Null when the reply has no result key; cityId is then 0 unless the reply sends it.
     */
    @SerializedName("result")
    public ArrayList<RpcPoi> result;
}
