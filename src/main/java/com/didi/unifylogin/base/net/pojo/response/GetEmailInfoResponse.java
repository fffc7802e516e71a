package com.didi.unifylogin.base.net.pojo.response;

/**
 * Answer of the user's email and whether it is confirmed.
 */
public class GetEmailInfoResponse extends BaseResponse {
    public String email;
    /**
     * Whether the email is confirmed. activationTime says when it was.
     */
    public int emailStatus;
    /** When the email was confirmed, in epoch seconds. */
    public long activationTime;
}
