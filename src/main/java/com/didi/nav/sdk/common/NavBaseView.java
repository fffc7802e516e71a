package com.didi.nav.sdk.common;

/**
 * A navigation view driven by a presenter of type T.
 */
public interface NavBaseView<T> {
}
