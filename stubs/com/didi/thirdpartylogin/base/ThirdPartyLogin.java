/*
 * Stand-in for the operator (one-key) and social login SDK, absent from the first commit: it
 * offers no provider, so the login pages fall back to phone entry.
 */
package com.didi.thirdpartylogin.base;

/** A social login (another app's account). */
public abstract class ThirdPartyLogin extends ThirdPartyLoginBase {
    public ThirdPartyLogin(String channel) {
        super(channel);
    }
}
