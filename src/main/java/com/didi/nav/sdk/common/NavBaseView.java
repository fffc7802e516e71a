package com.didi.nav.sdk.common;

/**
 * A navigation view driven by a presenter of type T.
 */
public interface NavBaseView<T> {
    /** Takes the presenter or delegate that drives the view. */
    void setViewListener(T listener);
}
