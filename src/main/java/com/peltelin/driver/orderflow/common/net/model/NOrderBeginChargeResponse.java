/*
 * Gson model for a begin-charge response whose data holds an intercept type and an intercept URL;
 * unlike its sibling models, BeginChargeData is not Serializable.
 */
package com.peltelin.driver.orderflow.common.net.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

public class NOrderBeginChargeResponse extends BaseNetResponse {

    @SerializedName("data")
    public BeginChargeData data;

    public static class BeginChargeData {

        @SerializedName("intercept_type")
        public int intercept_type;

        @SerializedName("intercept_url")
        public String intercept_url;
    }
}
