/*
 * Third-party login contract for the bind page: cancel, one-key login and the problem link.
 */
package com.didi.unifylogin.presenter.contract;

public interface SocialBindContract extends ThirdPartyLoginContract {
    void onSocialBindCancel();

    void onOneKeyLoginClick();

    void onProblemClick();
}
