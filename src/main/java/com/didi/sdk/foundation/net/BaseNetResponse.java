package com.didi.sdk.foundation.net;

import java.io.Serializable;

/**
 * The common answer of the program's API: {@code {"errno": 0, "errmsg": "..."}}. A request that
 * did not reach the server gets errno -1.
 */
public class BaseNetResponse implements Serializable {
    /**
     * Besides the API's own codes, NetClient puts the HTTP status here when the server answers
     * with a non-2xx code.
     */
    public int errno;

    public String errmsg;

    public BaseNetResponse() {
    }

    public BaseNetResponse(int errno, String errmsg) {
        this.errno = errno;
        this.errmsg = errmsg;
    }

    public int getErrno() {
        return errno;
    }

    @Override
    public String toString() {
        return "BaseNetResponse{errno=" + errno + ", errmsg='" + errmsg + "'}";
    }
}
