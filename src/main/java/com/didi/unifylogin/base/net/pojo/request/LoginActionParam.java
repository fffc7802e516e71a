package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;
import com.google.gson.JsonArray;

/**
 * Request of the login service's login action call; setters return this for chaining.
 */
public class LoginActionParam extends BaseParam {
    /**
     * actions is the caller's array itself, not a copy. uid is a long and stays 0 until setUid.
     */
    private JsonArray actions;
    private String ticket;
    private long uid;

    public LoginActionParam(Context context, int scene) {
        super(context, scene);
    }

    public LoginActionParam setActions(JsonArray actions) {
        this.actions = actions;
        return this;
    }

    public LoginActionParam setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }

    public LoginActionParam setUid(long uid) {
        this.uid = uid;
        return this;
    }
}
