package com.peltelin.driver.broadorder.orderpage.pojo;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;
import com.peltelin.driver.broadorder.model.BroadOrder;

/**
 * Answer of the pull of a pushed order: the full order, or errno 15011 while it is not ready.
 */
public class BroadOrderModel extends BaseNetResponse {

    /**
     * Gson fills this from the answer's data field. It may be missing, for example with errno
     * 15011, so check errno first.
     */
    @SerializedName("data")
    public BroadOrder mBroadOrder;
}
