package com.sdk.poibase.model.poi;

import com.google.gson.annotations.SerializedName;
import com.sdk.poibase.model.HttpResultBase;

import java.util.ArrayList;

/**
 * Stations near a place, each with its own pick-up points.
 */
public class ReverseStationsInfo extends HttpResultBase {
    @SerializedName("stations")
    public ArrayList<StationInfo> stations;
}
