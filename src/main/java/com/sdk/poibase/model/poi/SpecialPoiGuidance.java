package com.sdk.poibase.model.poi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A hint shown for a special place.
 */
public class SpecialPoiGuidance implements Serializable {
    @SerializedName("text")
    public String text;
    @SerializedName("icon")
    public String icon;
}
