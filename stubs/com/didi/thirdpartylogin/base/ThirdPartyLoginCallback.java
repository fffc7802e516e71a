/*
 * Stand-in for the operator (one-key) and social login SDK, absent from the first commit: it
 * offers no provider, so the login pages fall back to phone entry.
 */
package com.didi.thirdpartylogin.base;

import com.didi.thirdpartylogin.base.model.PreLoginResult;

public interface ThirdPartyLoginCallback {
    void onSuccess(String token, String loginType);

    void onFailure(Exception e);

    void onPreLogin(PreLoginResult result);
}
