package com.didi.unifylogin.base.net.pojo.response;

/**
 * Answer of getting a ticket for another app from the current one.
 */
public class RutResponse extends BaseResponse {
    /**
     * The ticket for the other app, got with the current session.
     */
    public String ticket;
}
