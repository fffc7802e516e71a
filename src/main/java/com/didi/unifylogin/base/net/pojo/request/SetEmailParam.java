package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the login service's set email call; setters return this for chaining.
 */
public class SetEmailParam extends BaseParam {
    /**
     * All fields start null. extra is an opaque string stored as given. Nothing here parses it or
     * requires code to go with email.
     */
    private String code;
    private String email;
    private String extra;
    private String password;
    private String ticket;

    public SetEmailParam(Context context, int scene) {
        super(context, scene);
    }

    public SetEmailParam setCode(String code) {
        this.code = code;
        return this;
    }

    public SetEmailParam setEmail(String email) {
        this.email = email;
        return this;
    }

    public SetEmailParam setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public SetEmailParam setPassword(String password) {
        this.password = password;
        return this;
    }

    public SetEmailParam setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }
}
