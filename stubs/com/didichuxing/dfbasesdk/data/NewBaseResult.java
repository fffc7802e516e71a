/*
 * Stand-in for the face SDK base library's NewBaseResult: the risk gateway's envelope {apiCode,
 * apiMsg, data: {code, message, result}}; apiCode 200 and code 100000 mean success.
 */
package com.didichuxing.dfbasesdk.data;

import java.io.Serializable;

public class NewBaseResult<T> implements Serializable {
    public static final int API_OK = 200;
    public static final int CODE_OK = 100000;

    public int apiCode;
    public String apiMsg;
    public Data<T> data;

    public static class Data<T> implements Serializable {
        public int code;
        public String message;
        public T result;
    }
}
