package com.didi.unifylogin.base.net.pojo.response;

/**
 * Answer of refreshing the ticket.
 */
public class RefreshTicketResponse extends BaseResponse {
    /**
     * The new ticket that takes the place of the refreshed one.
     */
    public String ticket;
}
