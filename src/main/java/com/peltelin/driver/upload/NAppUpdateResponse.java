/*
 * Response model that Gson fills from JSON. The data object maps to UpdateInfo, whose fields take
 * the update title, message, button labels, download URL, force flag and version under the keys
 * given in SerializedName.
 */
package com.peltelin.driver.upload;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

public class NAppUpdateResponse extends BaseNetResponse {
    @SerializedName("data")
    public UpdateInfo mData;

    public class UpdateInfo {
        @SerializedName("update_title")
        public String mUpdateTitle;
        @SerializedName("update_msg")
        public String mUpdateMsg;
        @SerializedName("ignore_btn")
        public String mIgnoreBtn;
        @SerializedName("update_btn")
        public String mUpdateBtn;
        @SerializedName("update_url")
        public String mUpdateurl;
        @SerializedName("is_force")
        public int mIsForce;
        @SerializedName("version")
        public String mVersion;
    }
}
