/*
 * Gson-mapped response for the driver info request. Its data field holds the driver's profile and
 * a list of tool entries, and each JSON key is bound to a field through its SerializedName
 * annotation.
 */
package com.peltelin.driver.gsui.main.personcenter.model.pojo;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DInfoNewInfo extends BaseNetResponse {
    @SerializedName("data")
    public DriverData data;

    public class DriverData {
        @SerializedName("driver_info")
        public DriverInfo mDriverInfo;
        @SerializedName("driver_tools")
        public List<ToolEntry> mTools;
    }

    public class DriverInfo {
        @SerializedName("head_url")
        public String mHeaderUrl;
        @SerializedName("info_url")
        public String mModifyDriverInfoUrl;
        @SerializedName("name")
        public String mName;
    }

    /**
     * One tool tile. mToolType must parse as an integer, because the header's click handler passes
     * it through Integer.parseInt before navigating.
     */
    public class ToolEntry {
        @SerializedName("util_h5_title")
        public String mToolH5Name;
        @SerializedName("util_icon")
        public String mToolIconUrl;
        @SerializedName("util_key")
        public String mToolKey;
        @SerializedName("util_title")
        public String mToolName;
        @SerializedName("util_type")
        public String mToolType;
        @SerializedName("util_url")
        public String mToolUrl;
    }
}
