package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the login service's rut call; setters return this for chaining.
 */
public class RutParam extends BaseParam {
    /**
     * ticket and type are stored as given and stay null until set. type is free text and is not
     * checked here.
     */
    private String ticket;
    private String type;

    public RutParam(Context context, int scene) {
        super(context, scene);
    }

    public RutParam setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }

    public RutParam setType(String type) {
        this.type = type;
        return this;
    }
}
