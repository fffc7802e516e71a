package com.didi.sdk.foundation.net;

/**
 * A {@link NetCallback} under the name the program's loaders use.
 */
public interface ResponseListener<T> extends NetCallback<T> {
}
