package com.didichuxing.diface.biz.preguide.rpc;

import com.didichuxing.diface.utils.http.BaseResult;

/**
 * The face engine licence answer: the licence text when granted.
 */
public class FppAuthResult extends BaseResult {
    public Data data;

    public static class Data {
        public int code;
        public String message;
        /**
         * The licence text; read it only after code shows the licence was granted.
         */
        public String license;
    }
}
