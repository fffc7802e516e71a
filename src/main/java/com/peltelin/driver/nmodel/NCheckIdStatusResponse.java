/*
 * Network response whose data object carries one int status, to be compared with the outer class's
 * STATUS_NOT_VERIFIED (0) and STATUS_VERIFIED (1).
 */
package com.peltelin.driver.nmodel;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NCheckIdStatusResponse extends BaseNetResponse implements Serializable {

    /**
     * Gson leaves data null when the response has no data object, so check data before reading
     * status.
     */
    @SerializedName("data")
    public CheckIdStatusData data;

    public static class CheckIdStatusData {

        @SerializedName("status")
        public int status;
    }

    /**
     * 未核身
     **/
    public static final int STATUS_NOT_VERIFIED = 0;

    /**
     * 已核身
     **/
    public static final int STATUS_VERIFIED = 1;

}
