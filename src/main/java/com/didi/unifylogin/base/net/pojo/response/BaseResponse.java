package com.didi.unifylogin.base.net.pojo.response;

import java.io.Serializable;

/**
 * Every answer of the login service: errno 0 means OK, error is the server's message.
 */
public class BaseResponse implements Serializable {
    /**
     * An answer without errno keeps the default 0 and so reads as OK.
     */
    public int errno;
    public String error;
    public String requestid;
}
