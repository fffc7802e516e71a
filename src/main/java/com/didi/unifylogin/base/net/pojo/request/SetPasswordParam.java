package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the login service's set password call; setters return this for chaining.
 */
public class SetPasswordParam extends BaseParam {
    private String access_token;
    private String cell;
    private String credential;
    private String password;
    private String ticket;
    /**
     * 0 until setEncrypt or setEncryption is called.
     */
    private int encryption;

    public SetPasswordParam(Context context, int scene) {
        super(context, scene);
    }

    public SetPasswordParam setAccessToken(String access_token) {
        this.access_token = access_token;
        return this;
    }

    public SetPasswordParam setCell(String cell) {
        this.cell = cell;
        return this;
    }

    public SetPasswordParam setCredential(String credential) {
        this.credential = credential;
        return this;
    }

    public SetPasswordParam setPassword(String password) {
        this.password = password;
        return this;
    }

    /** 1 when the password is sent encrypted. */
    public SetPasswordParam setEncrypt(int encryption) {
        this.encryption = encryption;
        return this;
    }

    /**
     * Alias of setEncrypt. Both names write the same encryption field, so when both are called the
     * last value wins.
     */
    public SetPasswordParam setEncryption(int encryption) {
        return setEncrypt(encryption);
    }

    public SetPasswordParam setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }
}
