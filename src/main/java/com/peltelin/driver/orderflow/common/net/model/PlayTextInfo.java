/*
 * Plain Gson model, not Serializable, that NRunningOrderResponse uses as its data payload.
 */
package com.peltelin.driver.orderflow.common.net.model;

import com.google.gson.annotations.SerializedName;

public class PlayTextInfo {


    /**
     * 订单id
     */
    @SerializedName("oid")
    public String oid;

    /**
     * 播报文案
     */
    @SerializedName("playtxt")
    public String playTxt;

    /**
     * 播报类型
     */
    @SerializedName("type")
    public int type;
}
