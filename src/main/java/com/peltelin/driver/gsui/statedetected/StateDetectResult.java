/*
 * Describes the driver status check response as mapped by Gson's SerializedName names: an overall
 * status and summary, a list of check items, and detail lines for each item.
 */
package com.peltelin.driver.gsui.statedetected;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StateDetectResult extends BaseNetResponse implements Serializable {

    @SerializedName("data")
    public ResultData mData;


    public static class ResultData implements Serializable {
        @SerializedName("status")
        public int mStatus = -1; // 0：正常； 1：异常
        @SerializedName("summary")
        public String mSummary; // 状态总览
        @SerializedName("items")
        public List<CheckItem> mSubItems = new ArrayList<>();

        public boolean isNormal() {
            return mStatus == 0;
        }
    }

    public static class CheckItem implements Serializable {
        @SerializedName("name")
        public String mName; // 检查项名称
        @SerializedName("key")
        public String mKey; // 检查项标识
        @SerializedName("status")
        public int mStatus = -1; // 0：正常； 1：异常
        @SerializedName("details")
        public List<DetailItem> mDetails = new ArrayList<>(); // 详情列表

        public boolean isNormal() {
            return mStatus == 0;
        }
    }

    public static class DetailItem implements Serializable {
        @SerializedName("content")
        public String mContent; // 详情内容
    }
}
