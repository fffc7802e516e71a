package com.didi.sdk.foundation.net;

/**
 * Receives the answer of one request. {@code T} is the type the body is read as: a
 * {@link BaseNetResponse} subclass (read from JSON), {@code String} or {@code byte[]}.
 * onSuccess gets every answer the server gave, whatever its errno; onFailure a request that got no
 * usable answer.
 *
 * @param <T> the type of the answer
 */
public interface NetCallback<T> {
    /** @param tag the request's tag, or its URL when it has none */
    void onSuccess(String tag, T data);

    /** @param tag the request's tag, or its URL when it has none */
    void onFailure(String tag, BaseNetResponse response);
}
