package com.sdk.poibase.model.poi;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An area with its own pick-up rules.
 */
public class FenceInfo implements Serializable {
    @SerializedName("fence_id")
    public String fenceId;
    @SerializedName("fence_name")
    public String fenceName;
}
