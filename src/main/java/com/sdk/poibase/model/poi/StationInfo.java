package com.sdk.poibase.model.poi;

import com.google.gson.annotations.SerializedName;
import com.sdk.poibase.model.RpcPoi;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A station (airport, railway station) and its pick-up points.
 */
public class StationInfo implements Serializable {
    @SerializedName("station_id")
    public String stationId;
    @SerializedName("name")
    public String name;
    /**
     * Entries may lack coordinates; RpcPoi.isValid tells which ones have them.
     */
    @SerializedName("points")
    public ArrayList<RpcPoi> points;
}
