package com.didi.sdk.business.api;

/**
 * The driver's login, for modules that follow it.
 */
public interface LoginServiceProvider {
    /** Told when the driver logs in (true) or out (false). */
    interface OnLoginStateChangedListener extends DriverInfoServiceProvider.LoginStateChangedListener {
    }
}
