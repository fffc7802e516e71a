package com.didi.sdk.foundation.net;

/**
 * A {@link NetCallback} for answers read as a {@link NetResponse}.
 */
public interface NetResponseListener<T> extends NetCallback<T> {
}
