package com.didi.unifylogin.base.net.pojo.response;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the gatekeeper: the roles the phone has and how each signs in.
 */
public class GateKeeperResponse extends BaseResponse {
    public List<Role> roles;
    public int usertype;
    public String email;
    public String credential;
    public String faceDes;
    public String backUpEntry;
    public String signupText;
    public BannerInfo banner;
    public NoticeInfo notice;

    /** A line shown under the password input that offers another way in. */
    public static class BannerInfo implements Serializable {
        public String text;
    }

    /** A notice with the login type it leads to. */
    public static class NoticeInfo implements Serializable {
        public String text;
        public int login_type;
    }

    public static class Role implements Serializable {
        public int id;
        /**
         * A single login type per role. isSupportedLoginType tells which ones this side knows.
         */
        public int login_type;
        public String text;
    }

    /**
     * Only the single bits 1, 2, 4, 8 and 16 pass. A combined value such as 3 (1|2) is refused.
     */
    public static boolean isSupportedLoginType(int loginType) {
        return loginType == 1 || loginType == 2 || loginType == 4 || loginType == 8 || loginType == 16;
    }
}
