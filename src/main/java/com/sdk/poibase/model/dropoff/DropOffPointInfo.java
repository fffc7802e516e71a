package com.sdk.poibase.model.dropoff;

import com.google.gson.annotations.SerializedName;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RpcPoi;

import java.util.ArrayList;

/**
 * Drop-off points near a destination, nearest first.
 */
public class DropOffPointInfo extends HttpResultBase {
    @SerializedName("search_id")
    public String searchId;
    /**
     * Null when the reply has no result key.
     */
    @SerializedName("result")
    public ArrayList<RpcPoi> result;
}
