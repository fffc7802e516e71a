/*
 * Cancellation notice built by BroadOrderUtil from oid and title, flagged when it targets the
 * order currently being grabbed.
 */
package com.peltelin.driver.broadorder.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

public class OrderCancelled extends BaseNetResponse {

    /**
     * 订单id
     */
    public String mOrderId;//oid
    /**
     * 订单被取消时，发送的提示语
     */
    public String mMsg; //title

    /**
     * 是否正在抢单中的订单收到取消消息
     */
    public boolean mIsStriveResult = false;

}
