package com.didi.unifylogin.base.net.pojo.response;

import com.google.gson.JsonElement;

/**
 * Answer of the user's status in each business.
 */
public class AllBizStatusResponse extends BaseResponse {
    public JsonElement biz_status;

    /**
     * Returns the raw tree as parsed. It is null when the answer has no biz_status.
     */
    public JsonElement getAllBizStatus() {
        return biz_status;
    }
}
