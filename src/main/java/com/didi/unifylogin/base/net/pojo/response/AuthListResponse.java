package com.didi.unifylogin.base.net.pojo.response;

/**
 * Answer of the third-party accounts bound to the user.
 */
public class AuthListResponse extends BaseResponse {
    /**
     * Untyped, so Gson fills it with its generic maps, lists, strings and doubles.
     */
    public java.util.List<Object> auth_list;
    /** The social accounts and whether each is bound. */
    public java.util.List<Auth> data;

    public static class Auth {
        public String channel;
        public String name;
        /** 1 bound, 0 not. */
        public int status;
    }
}
