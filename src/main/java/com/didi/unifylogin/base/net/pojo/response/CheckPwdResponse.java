package com.didi.unifylogin.base.net.pojo.response;

/**
 * Answer of checking whether the user has a password.
 */
public class CheckPwdResponse extends BaseResponse {
    /**
     * False both when the server says no and when the field is absent.
     */
    public boolean hasPassword;
}
