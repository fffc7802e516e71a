/*
 * Gson model for an order-card response whose data key is deserialized directly into a BroadOrder;
 * the response itself is declared Serializable.
 */
package com.peltelin.driver.orderflow.common.net.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;
import com.peltelin.driver.broadorder.model.BroadOrder;

import java.io.Serializable;

public class NOrderCardResponse extends BaseNetResponse implements Serializable {

    @SerializedName("data")
    public BroadOrder data;
}
