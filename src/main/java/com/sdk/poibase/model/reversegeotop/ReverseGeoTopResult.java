package com.sdk.poibase.model.reversegeotop;

import com.google.gson.annotations.SerializedName;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.RpcPoi;

/**
 * The nearest place to a point.
 */
public class ReverseGeoTopResult extends HttpResultBase {
    @SerializedName("city_id")
    public int cityId;
    /**
     * Null if the reply has no top; use isValid before reading its coordinates.
     */
    @SerializedName("top")
    public RpcPoi top;
}
