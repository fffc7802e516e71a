/*
 * Gson model for a virtual-phone lookup whose data object carries a single phone string; data
 * stays null when the response has no data key.
 */
package com.peltelin.driver.orderflow.common.net.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NGetVirtualPhoneResponse extends BaseNetResponse {

    @SerializedName("data")
    public VirtualPhoneData data;

    public static class VirtualPhoneData implements Serializable {
        @SerializedName("phone")
        public String mPhone;
    }
}
