/*
 * Stand-in for the operator (one-key) and social login SDK, absent from the first commit: it
 * offers no provider, so the login pages fall back to phone entry.
 */
package com.didi.thirdpartylogin.base.onekey;

/** Told when the operator's phone number, asked for ahead of the page, is known or not. */
public interface PreGetPhoneListener {
    RequestOneKeyScene getScene();

    void onComplete();

    void onSuccess(OneKeyPhoneModel model);

    void onFail(String msg);
}
