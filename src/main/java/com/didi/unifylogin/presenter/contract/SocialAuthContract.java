package com.didi.unifylogin.presenter.contract;

/**
 * Third-party login that the page submits (the recommended login).
 */
public interface SocialAuthContract extends ThirdPartyLoginContract {
    void submitThirdParty();
}
