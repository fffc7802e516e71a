package com.didi.unifylogin.base.net.pojo.response;

/**
 * Answer of the user's identity check status.
 */
public class IdentityStatusResponse extends BaseResponse {
    /**
     * Status of the identity check, as the service numbers it.
     */
    public int status;
}
