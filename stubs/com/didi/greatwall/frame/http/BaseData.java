/*
 * Stand-in for the verification-scene SDK's BaseData: a business answer {code, msg}; 100000 is
 * success.
 */
package com.didi.greatwall.frame.http;

public class BaseData {
    public int code;
    public String msg;

    @Override
    public String toString() {
        return "BaseData{code=" + code + ", msg=" + msg + "}";
    }
}
