/*
 * Gson model for an end-charge response. Its data holds the bill as a list of OrderFeeInfo rows
 * plus the total fee, bill and fee texts, sub tips and a tag. Every class here is Serializable, so
 * the response can be serialized as one object graph.
 */
package com.peltelin.driver.orderflow.common.net.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;
import com.peltelin.driver.model.TagInfo;

import java.io.Serializable;
import java.util.List;

/**
 * EndChargeData is Serializable, as the outer class is, so mData can be serialized along with it.
 */
public class NOrderEndChargeResponse extends BaseNetResponse implements Serializable {

    @SerializedName("data")
    public EndChargeData mData;

    public static class EndChargeData implements Serializable {

        @SerializedName("bill_info")
        public List<OrderFeeInfo> bill_info;

        @SerializedName("total_fee_text")
        public String fee_title;

        @SerializedName("total_fee")
        public String total_fee;

        @SerializedName("bill_txt")
        public String bill_txt;

        @SerializedName("fee_txt")
        public String fee_txt;

        @SerializedName("sub_tips")
        public String sub_tips;

        @SerializedName("tag_info")
        public TagInfo tag_info;
    }

    //费用信息
    public static class OrderFeeInfo implements Serializable {

        @SerializedName("fee_key")
        public String fee_key;

        @SerializedName("fee_label")
        public String fee_label;

        /**
         * Being an int, fee_type is left at 0 when the key is missing.
         */
        @SerializedName("fee_type")
        public int fee_type;

        @SerializedName("fee_value")
        public String fee_value;

    }
}
