/*
 * Stand-in for the operator (one-key) and social login SDK, absent from the first commit: it
 * offers no provider, so the login pages fall back to phone entry.
 */
package com.didi.thirdpartylogin.base.onekey;

/** The one-key login with the phone it found, if any. */
public class OneKeyLogin {
    public OneKeyPhoneModel getPhoneInfo() {
        return null;
    }

    public boolean isAutoToOneKey() {
        return false;
    }
}
