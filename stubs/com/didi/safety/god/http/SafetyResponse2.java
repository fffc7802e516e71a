/*
 * Stand-in for the card-collection SDK's SafetyResponse2: the risk gateway's answer, {apiCode,
 * apiMsg, data: {code, message, result}}.
 */
package com.didi.safety.god.http;

public class SafetyResponse2<T> {
    public int apiCode;
    public String apiMsg;
    public Data<T> data;

    public static class Data<T> {
        public int code;
        public String message;
        public T result;
    }
}
