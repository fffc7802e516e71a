/*
 * Stand-in for the face SDK base library's NewBaseResult: the gateway envelope {apiCode, apiMsg,
 * data: {code, message, result}}; apiCode 200 and code 100000 mean success.
 */
package com.ralterix.dfbasesdk.data;

import java.io.Serializable;

public class NewBaseResult<T> implements Serializable {
    public int apiCode;
    public String apiMsg;
    public Data<T> data;

    public static class Data<T> implements Serializable {
        public int code;
        public String message;
        public T result;
    }
}
