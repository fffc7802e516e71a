package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the login service's verify info call; setters return this for chaining.
 */
public class VerifyInfoParam extends BaseParam {
    /**
     * Null until setTicket. The ticket is stored as given.
     */
    private String ticket;

    public VerifyInfoParam(Context context, int scene) {
        super(context, scene);
    }

    public VerifyInfoParam setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }
}
