/*
 * Generic envelope for a server reply: error number, error message and the typed payload, with a
 * toString that prints all three for logging.
 */
package com.dalterio.sdk.safetyguard.net;

public class ApiResult<T> {
    public int errno;
    public String errmsg;
    public T data;

    @Override
    public String toString() {
        return "ApiResult{"
                + "errno="
                + errno
                + ", errmsg='"
                + errmsg
                + '\''
                + ", data="
                + data
                + '}';
    }
}
