package com.sdk.poibase.model.city;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A city. Its id is read from the JSON key cityid, with no underscore.
 */
public class RpcCity implements Serializable {
    @SerializedName("cityid")
    public int cityId;
    @SerializedName("name")
    public String name;
    @SerializedName("country_id")
    public int countryId;
}
