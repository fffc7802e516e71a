package com.didi.unifylogin.base.net.pojo.response;

/**
 * Answer of a third-party or one-key auth.
 */
public class AuthResponse extends BaseLoginSuccessResponse {
    public boolean mini_bind;
    public String authinfo;

    /**
     * Returns the authinfo field. It is null when the answer has none.
     */
    public String getAuthInfo() {
        return authinfo;
    }
}
