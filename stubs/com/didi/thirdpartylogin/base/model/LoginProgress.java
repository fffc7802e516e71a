/*
 * Stand-in for the operator (one-key) and social login SDK, absent from the first commit: it
 * offers no provider, so the login pages fall back to phone entry.
 */
package com.didi.thirdpartylogin.base.model;

/** A step of a social login in progress. */
public class LoginProgress {
    public final String step;

    public LoginProgress(String step) {
        this.step = step;
    }
}
