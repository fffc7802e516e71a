/*
 * Stand-in for the verification-scene SDK's GreatWallResponse: the gateway envelope {code, msg,
 * data}; code is HTTP-like (200 ok, 5xx retry).
 */
package com.didi.greatwall.frame.http;

public class GreatWallResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public int getHttpCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "GreatWallResponse{code=" + code + ", msg=" + msg + ", data=" + data + "}";
    }
}
