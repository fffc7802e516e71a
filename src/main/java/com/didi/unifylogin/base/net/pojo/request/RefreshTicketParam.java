package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the login service's refresh ticket call; setters return this for chaining.
 */
public class RefreshTicketParam extends BaseParam {
    /**
     * The ticket to refresh. It is null until setTicket and never checked here.
     */
    private String ticket;

    public RefreshTicketParam(Context context, int scene) {
        super(context, scene);
    }

    public RefreshTicketParam setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }
}
