package com.sdk.poibase.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A place as the POI service returns it.
 */
public class RpcPoi implements Serializable {
    @SerializedName("base_info")
    public RpcPoiBaseInfo base_info;

    /** The search that produced this place. */
    public String searchId;

    /** Has a place with coordinates. */
    public boolean isValid() {
        // A point at exactly 0,0 counts as having no coordinates, so a real place there is treated
        // as invalid.
        return base_info != null && !(base_info.lat == 0 && base_info.lng == 0);
    }

    @Override
    public String toString() {
        return "RpcPoi{base_info=" + base_info + ", searchId='" + searchId + "'}";
    }
}
