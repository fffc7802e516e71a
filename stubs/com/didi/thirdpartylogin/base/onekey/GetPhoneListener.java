/*
 * Stand-in for the operator (one-key) and social login SDK, absent from the first commit: it
 * offers no provider, so the login pages fall back to phone entry.
 */
package com.didi.thirdpartylogin.base.onekey;

public interface GetPhoneListener {
    void onGetPhoneSuccess(OneKeyPhoneModel model);

    void onGetPhoneFail(String error);

    void onGetPhoneFinish();

    RequestOneKeyScene getScene();
}
