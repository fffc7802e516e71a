package com.didi.unifylogin.base.net;

/**
 * Which login service the SDK talks to.
 */
public enum LoginEnvironment {
    DEBUG,
    PRE_RELEASE,
    /**
     * The default. DEBUG and PRE_RELEASE fall back to this address when theirs is unset.
     */
    RELEASE
}
