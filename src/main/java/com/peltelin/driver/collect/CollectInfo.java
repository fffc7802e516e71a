package com.peltelin.driver.collect;

import com.peltelin.driver.sdk.push.protobuf.ride.DriverOrderMoneyGetReqV2;

import java.io.Serializable;

/**
 * One location upload as it travels to the upload thread (extra "param_collect_info"): the car
 * status when it was asked for, and the order state the upload task fills in before sending.
 */
public class CollectInfo implements Serializable {
    /**
     * A fixed id keeps serialized instances readable after fields are added.
     */
    private static final long serialVersionUID = 1L;

    /** The collect status: 9999 online, 10000 offline, 1 serving an order. */
    public int status;
    /** When the upload was asked for, in milliseconds. */
    public long createTime;
    public boolean isBilling;
    /** The fare request with the stored track points; set by the upload task, not serialized. */
    public transient DriverOrderMoneyGetReqV2 plutus_data;
    public int orderStatus;
    public String trackId;

    public CollectInfo() {
    }

    /**
     * The other fields keep their defaults: false, 0 or null.
     */
    public CollectInfo(int status, long createTime) {
        this.status = status;
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        // plutus_data is left out of the text.
        return "CollectInfo{status=" + status + ", createTime=" + createTime + ", isBilling=" + isBilling
                + ", orderStatus=" + orderStatus + ", trackId=" + trackId + "}";
    }
}
