/*
 * Stand-in for the operator (one-key) and social login SDK, absent from the first commit: it
 * offers no provider, so the login pages fall back to phone entry.
 */
package com.didi.thirdpartylogin.base.onekey;

/** Where a one-key phone lookup was asked from. */
public enum RequestOneKeyScene {
    SCENE_ONE_KEY_INIT,
    SCENE_ONE_KEY_ENTER_PAGE
}
