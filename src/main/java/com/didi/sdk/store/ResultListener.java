/*
 * Callback that receives integer status changes and one typed result.
 */
package com.didi.sdk.store;

public interface ResultListener<T> {

    void onStatusChanged(int code);

    void onResult(T result);
}
