package com.sdk.poibase.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Envelope of every POI service reply: errno 0 on success, else errmsg says why.
 */
public class HttpResultBase implements Serializable {

    @SerializedName("errno")
    public int errno;

    @SerializedName("errmsg")
    public String errmsg;

    /**
     * Only errno 0 counts as success; a reply without errno leaves the field at 0 and so also
     * counts as success.
     */
    public boolean isSuccess() {
        return errno == 0;
    }

    @Override
    public String toString() {
        return "HttpResultBase{errno=" + errno + ", errmsg='" + errmsg + "'}";
    }
}
