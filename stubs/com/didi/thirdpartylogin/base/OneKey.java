/*
 * Stand-in for the operator (one-key) and social login SDK, absent from the first commit: it
 * offers no provider, so the login pages fall back to phone entry.
 */
package com.didi.thirdpartylogin.base;

/** The operator login behind one-key: its channel. */
public class OneKey {
    public String getChannel() {
        return "";
    }
}
