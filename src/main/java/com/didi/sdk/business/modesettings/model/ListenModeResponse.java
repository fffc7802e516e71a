/*
 * Top-level Gson model used as both the submit input and the callback result of mode-setting
 * requests, and the object ModeSettingSp caches as JSON. Its data block holds intercept info,
 * other config, the real-order section and the filter section. The two helpers read into it
 * without throwing when a link is missing.
 */
package com.didi.sdk.business.modesettings.model;

import com.didi.sdk.business.api.OnlineStateServiceProvider;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

public class ListenModeResponse extends BaseNetResponse implements Cloneable {
    @SerializedName("data")
    public Data data;

    /**
     * 是否有弹窗拦截信息
     */
    public boolean hasInterceptInfo() {
        // True only when the whole chain is present and the intercept type is nonzero; type 0
        // counts as no intercept.
        return data != null
                && data.interceptData != null
                && data.interceptData.hookInfo != null
                && data.interceptData.type != 0;
    }

    public RealItems.RealDest getRealDest() {
        if (data != null && data.realOrder != null && data.realOrder.items != null) {
            return data.realOrder.items.realDest;
        }
        return null;
    }

    /**
     * 实际数据
     */
    public class Data {
        @SerializedName("intercept_info")
        public OnlineStateServiceProvider.SetOnlineStatusResponse.InterceptData interceptData;
        //其他配置
        @SerializedName("other_data")
        public OtherData otherData;
        @SerializedName("real_order")
        public RealOrder realOrder;
        @SerializedName("fiter_data")
        public FiterOrder fiterOrder;
    }
}
