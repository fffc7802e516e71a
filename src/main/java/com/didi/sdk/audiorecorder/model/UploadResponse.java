package com.didi.sdk.audiorecorder.model;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a sensitive-word upload.
 */
public class UploadResponse {
    /**
     * Both fields come from the JSON keys named here; a key missing from the answer leaves 0 or
     * null.
     */
    @SerializedName("errno")
    public int errno;

    @SerializedName("errmsg")
    public String errmsg;

    @Override
    public String toString() {
        return "UploadResponse{errno=" + errno + ", errmsg='" + errmsg + "'}";
    }
}
