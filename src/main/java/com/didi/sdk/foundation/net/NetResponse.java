package com.didi.sdk.foundation.net;

/**
 * An answer of the program's API that carries its payload under "data".
 */
public class NetResponse<D> extends BaseNetResponse {
    /**
     * Filled as D only when the callback's type argument names D; otherwise Gson leaves a map or
     * list.
     */
    public D data;
}
