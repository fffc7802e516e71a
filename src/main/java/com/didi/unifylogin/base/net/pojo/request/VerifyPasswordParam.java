package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the login service's verify password call; setters return this for chaining.
 */
public class VerifyPasswordParam extends BaseParam {
    private String cell;
    /**
     * 0 until setEncryptType is called. cell, password and ticket stay null until set.
     */
    private int encrypt_type;
    private String password;
    private String ticket;

    public VerifyPasswordParam(Context context, int scene) {
        super(context, scene);
    }

    public VerifyPasswordParam setCell(String cell) {
        this.cell = cell;
        return this;
    }

    public VerifyPasswordParam setEncryptType(int encrypt_type) {
        this.encrypt_type = encrypt_type;
        return this;
    }

    public VerifyPasswordParam setPassword(String password) {
        this.password = password;
        return this;
    }

    public VerifyPasswordParam setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }
}
