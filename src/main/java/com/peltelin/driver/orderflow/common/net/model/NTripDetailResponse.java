/*
 * Gson model for the response that TripDetailApi requests; the data key is parsed into an
 * OrderFlowInfo.
 */
package com.peltelin.driver.orderflow.common.net.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;
import com.peltelin.driver.orderflow.core.model.OrderFlowInfo;

public class NTripDetailResponse extends BaseNetResponse {

    @SerializedName("data")
    public OrderFlowInfo data;
}
