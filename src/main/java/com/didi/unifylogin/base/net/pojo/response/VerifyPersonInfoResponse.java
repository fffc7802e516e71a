package com.didi.unifylogin.base.net.pojo.response;

/**
 * Answer of confirming the user's identity data.
 */
public class VerifyPersonInfoResponse extends BaseResponse {
    /**
     * The token that proves the confirmed identity data for the next call.
     */
    public String accessToken;
    /** Attempts left. */
    public int remain;
}
