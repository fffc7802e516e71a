/*
 * Stand-in for the face SDK's AbsHttpCallback: the answer to one of its risk-gateway calls;
 * onFailed gets 1 for a transport failure, 2 for a server error.
 */
package com.didichuxing.diface.utils.http;

public interface AbsHttpCallback<T> {
    void onSuccess(T result);

    void onFailed(int code, String message);
}
