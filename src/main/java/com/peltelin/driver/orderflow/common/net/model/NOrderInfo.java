/*
 * Gson model of one order as returned by the server, and it also implements OrderStatusSource.
 * Identity is the order id alone: equals and hashCode ignore status, addresses and coordinates.
 * Status helpers map the numeric mStatus to active, finished and order-type answers, while
 * mLocalOrderData carries client-side data alongside the server fields.
 */
package com.peltelin.driver.orderflow.common.net.model;

import com.google.gson.annotations.SerializedName;
import com.peltelin.driver.model.CancelOrderInfo;
import com.peltelin.driver.model.TagInfo;
import com.peltelin.driver.orderflow.ordercontrol.cache.OrderStatusSource;

import java.io.Serializable;

public class NOrderInfo implements OrderStatusSource, Serializable {

    /*
     * 订单ID
     */
    @SerializedName("order_id")
    public String mOrderId;

    @SerializedName("passenger_nickname")
    public String mNickName;

    @SerializedName("order_status")
    public int mStatus;

    @SerializedName("from_lng")
    public double mFromLng;

    @SerializedName("from_lat")
    public double mFromLat;

    @SerializedName("from_poi_id")
    public String mFromPoiId;

    @SerializedName("from_addr")
    public String mFromAddr;

    @SerializedName("to_lng")
    public double mToLng;

    @SerializedName("to_lat")
    public double mToLat;

    @SerializedName("to_poi_id")
    public String mToPoiId;

    @SerializedName("to_addr")
    public String mToAddr;

    @SerializedName("passenger_id")
    public long passenger_id;

    @SerializedName("tag_info")
    public TagInfo tagInfo;

    @SerializedName("cancel_order_info")
    public CancelOrderInfo cancelOrderInfo;

    public static class LocalOrderData implements Serializable {
        public String mPlusData;
        public long mEndTime;
    }

    /**
     * Created with each instance, so an order built with new never has this field null.
     */
    public LocalOrderData mLocalOrderData = new LocalOrderData();

    public boolean isOrderActive() {
        return isOrderActiveStatus(mStatus);
    }

    @Deprecated
    public boolean isStatusAllowed() {
        // Returns false only for statuses 11 and 12, which isOrderActiveStatus counts as active.
        switch (mStatus) {
            case 11:
            case 12:
                return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NOrderInfo)) {
            return false;
        }
        String objOid = ((NOrderInfo) o).mOrderId;
        // Two null ids compare equal through ==. For example, orders "A" with status 5 and "A"
        // with status 4 are equal, so a HashSet keeps only one of them.
        return objOid == mOrderId || (mOrderId != null && mOrderId.equals(objOid));
    }

    @Override
    public int hashCode() {

        // Stays 0 for a null id, which is consistent with equals treating null ids as equal.
        int m = 0;
        if (mOrderId != null) {
            m += mOrderId.hashCode();
        }
        return m;
    }

    @Override
    public int getOrderType() {
        // 状态 1、2、4 直接作为类型返回，其余状态统一为 1025
        switch (mStatus) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 4:
                return 4;
        }
        return 1025;
    }

    public boolean isFinished() {
        // Only status 4 counts as finished, and getOrderType also returns 4 for it.
        return mStatus == 4;
    }

    public static boolean isOrderActiveStatus(int status) {
        // Statuses 5, 7, 11 and 12 are active; for example, 4 returns false, and so does any code
        // not listed.
        switch (status) {
            case 5:
            case 7:
            case 11:
            case 12:
                return true;
            default:
                return false;
        }
    }

}
