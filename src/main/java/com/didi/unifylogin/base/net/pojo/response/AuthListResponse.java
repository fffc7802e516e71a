package com.didi.unifylogin.base.net.pojo.response;

/**
 * Answer of the third-party accounts bound to the user.
 */
public class AuthListResponse extends BaseResponse {
    public java.util.List<Object> auth_list;
}
