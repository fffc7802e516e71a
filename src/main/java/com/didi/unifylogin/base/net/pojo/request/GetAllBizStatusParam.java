package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the login service's get all biz status call; setters return this for chaining.
 */
public class GetAllBizStatusParam extends BaseParam {
    /**
     * Null until setTicket is called. The constructor does not require a ticket.
     */
    private String ticket;

    public GetAllBizStatusParam(Context context, int scene) {
        super(context, scene);
    }

    public GetAllBizStatusParam setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }
}
