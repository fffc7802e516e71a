package com.didi.unifylogin.base.net.pojo.response;

/**
 * Answer of setting or resetting the email.
 */
public class SetEmailResponse extends BaseResponse {
    public String email;
}
