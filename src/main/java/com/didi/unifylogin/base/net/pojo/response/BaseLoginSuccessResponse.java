package com.didi.unifylogin.base.net.pojo.response;

import java.io.Serializable;

/**
 * Answer of a sign-in: the new session (uid, ticket) and the phone it belongs to.
 */
public class BaseLoginSuccessResponse extends BaseResponse {
    public long uid;
    public String ticket;
    public String cell;
    public int countryId;
    public int role;
    public int usertype;
    public String email;
    public String credential;
    public String signupText;

    /** The session part of the answer. */
    public static class LoginInfo implements Serializable {
        public long uid;
        public String ticket;
        public String cell;
        public int countryId;
        public int role;
    }

    /**
     * Builds a new object on each call, copying five fields. usertype, email, credential and
     * signupText are left out.
     */
    public LoginInfo getLoginInfo() {
        LoginInfo info = new LoginInfo();
        info.uid = uid;
        info.ticket = ticket;
        info.cell = cell;
        info.countryId = countryId;
        info.role = role;
        return info;
    }

    /**
     * toUserInfo and getUserInfo are aliases of getLoginInfo and also return a fresh copy each
     * time.
     */
    public LoginInfo toUserInfo() {
        return getLoginInfo();
    }

    public LoginInfo getUserInfo() {
        return getLoginInfo();
    }
}
