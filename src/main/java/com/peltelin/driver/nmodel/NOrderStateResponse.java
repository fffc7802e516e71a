/*
 * Order-state response whose data object yields two ints, order_status and is_legal; data is null
 * when the JSON has no data object.
 */
package com.peltelin.driver.nmodel;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NOrderStateResponse extends BaseNetResponse {
    @SerializedName("data")
    public NOrderState mData;

    public static class NOrderState implements Serializable {
        @SerializedName("order_status")
        public int mOrderStatus;

        @SerializedName("is_legal")
        public int mIsLegal;
    }
}
