package com.didi.sdk.foundation.net;

/**
 * A {@link NetCallback} that takes every outcome in one method: the answer, or null when the
 * request got none.
 */
public abstract class ResponseCallback<T> implements NetCallback<T> {

    public abstract void onResponse(String tag, T response);

    @Override
    public void onSuccess(String tag, T data) {
        onResponse(tag, data);
    }

    @Override
    public void onFailure(String tag, BaseNetResponse response) {
        // The failure's errno and message are dropped. A success whose body read as null looks the
        // same.
        onResponse(tag, null);
    }
}
