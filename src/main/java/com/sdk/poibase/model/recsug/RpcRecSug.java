package com.sdk.poibase.model.recsug;

import com.google.gson.annotations.SerializedName;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RpcPoi;

import java.util.ArrayList;

/**
 * Suggestions: places matching the query (result) and recommended places (rec_poi_list).
 */
public class RpcRecSug extends HttpResultBase {
    @SerializedName("country_id")
    public int countryId;
    @SerializedName("country_code")
    public String countryCode;
    @SerializedName("search_id")
    public String searchId;
    @SerializedName("rec_poi_list")
    public ArrayList<RpcPoi> rec_poi_list;
    /**
     * Either list may be null when the reply omits it; the two lists are kept separate.
     */
    @SerializedName("result")
    public ArrayList<RpcPoi> result;
}
