/*
 * Gson model whose data key becomes the NOrderInfo that OrderDetailCallback writes into OrderCache
 * when errno is 0.
 */
package com.peltelin.driver.orderflow.common.net.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

public class OrderDetailResponse extends BaseNetResponse {

    @SerializedName("data")
    public NOrderInfo mCurOrder;
}
