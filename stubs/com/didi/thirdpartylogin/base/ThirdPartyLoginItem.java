/*
 * Stand-in for the operator (one-key) and social login SDK, absent from the first commit: it
 * offers no provider, so the login pages fall back to phone entry.
 */
package com.didi.thirdpartylogin.base;

/** One entry of the list of logins a page offers. */
public interface ThirdPartyLoginItem {
    String getChannel();

    boolean isOneKey();

    boolean isAvailable();
}
