package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the login service's nav id list call; setters return this for chaining.
 */
public class NavIdListParam extends BaseParam {
    /**
     * Null until setTicket. It is stored as given, an empty string included.
     */
    private String ticket;

    public NavIdListParam(Context context, int scene) {
        super(context, scene);
    }

    public NavIdListParam setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }
}
