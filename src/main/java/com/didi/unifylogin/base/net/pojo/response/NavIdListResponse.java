package com.didi.unifylogin.base.net.pojo.response;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the navigation ids of the user's apps.
 */
public class NavIdListResponse extends BaseResponse {
    /**
     * Kept as a raw JsonElement under the key app_data. The caller reads its shape.
     */
    @SerializedName("app_data")
    public JsonElement mAppData;
}
