package com.sdk.poibase.model.poi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An area's outline, as lat,lng points.
 */
public class GeoFence implements Serializable {
    @SerializedName("fence_id")
    public String fenceId;
    /**
     * Each point is one double array holding lat first, then lng.
     */
    @SerializedName("points")
    public ArrayList<double[]> points;
}
