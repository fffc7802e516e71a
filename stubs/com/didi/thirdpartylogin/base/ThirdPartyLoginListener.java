/*
 * Stand-in for the operator (one-key) and social login SDK, absent from the first commit: it
 * offers no provider, so the login pages fall back to phone entry.
 */
package com.didi.thirdpartylogin.base;

import com.didi.thirdpartylogin.base.model.LoginProgress;

/** What a social login answers: the token, a failure, or its progress. */
public interface ThirdPartyLoginListener {
    void onLoginSuccess(String token, String firstName);

    void onLoginFailure(Exception e);

    void onLoginProgress(LoginProgress progress);
}
