package com.peltelin.driver.homepage.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of dGetOnlineStatus: whether the driver is online, and whether the server wants the
 * driver taken offline first.
 */
public class NGetOnlineStatus extends BaseNetResponse {

    @SerializedName("data")
    public Data data;

    /**
     * Gson leaves each int at 0 when the server omits it, so a missing field reads as offline and
     * no forced offline.
     */
    public static class Data {
        /** 1 online, 0 offline */
        @SerializedName("is_online")
        public int isOnline;

        /** 1 when an online driver must be set offline */
        @SerializedName("need_offline")
        public int needOffline;

        @SerializedName("is_record_permission")
        public int isRecordPermission;
    }
}
