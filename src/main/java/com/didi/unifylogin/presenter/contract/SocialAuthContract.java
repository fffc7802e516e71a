package com.didi.unifylogin.presenter.contract;

/**
 * Adds no methods; this is a type marker over ThirdPartyLoginContract.
 */
public interface SocialAuthContract extends ThirdPartyLoginContract {
}
