package com.peltelin.driver.homepage.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;
import com.peltelin.driver.model.NInterceptPageInfo;

import java.io.Serializable;

/**
 * Answer of dSetOnlineStatus. A refused change carries the intercept in "data": its type picks
 * the dialog (1), intercept page (2 small, 3 large), URL (4) or face check (5).
 */
public class NSetOnlineStatusResponse extends BaseNetResponse {
    private static final long serialVersionUID = 1L;

    /**
     * Gson leaves this null when the answer has no "data", so check it before reading type.
     */
    @SerializedName("data")
    public InterceptData interceptData;

    /**
     * Both nested types implement Serializable, so every field they hold must be serializable too,
     * or writing them out fails.
     */
    public static class InterceptData implements Serializable {
        @SerializedName("type")
        public int type;

        @SerializedName("other_data")
        public InterceptOtherData otherData;

        @SerializedName("hook_info")
        public NInterceptPageInfo hookInfo;
    }

    public static class InterceptOtherData implements Serializable {
        @SerializedName("face_session")
        public String faceSession;

        @SerializedName("interrupt_url")
        public String interruptUrl;
    }
}
