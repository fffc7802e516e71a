/*
 * Third-party login contract that adds cancel, result and login-click callbacks.
 */
package com.didi.unifylogin.presenter.contract;

public interface SocialLoginContract extends ThirdPartyLoginContract {
    void onSocialCancel();

    void onSocialResult(int result);

    void onLoginClick();
}
