/*
 * Gson model whose data key is parsed into a PlayTextInfo, giving an order id, text to play and a
 * play type.
 */
package com.peltelin.driver.orderflow.common.net.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

/**
 * 车主端的当前没完成的单返回的结构体
 */
public class NRunningOrderResponse extends BaseNetResponse {

    @SerializedName("data")
    public PlayTextInfo mData;

}
