package com.sdk.poibase.model.startpoint;

import com.google.gson.annotations.SerializedName;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RpcPoi;

import java.util.ArrayList;

/**
 * Recommended pick-up points, nearest first.
 */
public class StartPointInfo extends HttpResultBase {
    @SerializedName("city_id")
    public int cityId;
    @SerializedName("search_id")
    public String searchId;
    /**
     * Null when the reply carries no result key.
     */
    @SerializedName("result")
    public ArrayList<RpcPoi> result;
}
