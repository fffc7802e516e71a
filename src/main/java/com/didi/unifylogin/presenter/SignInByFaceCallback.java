/*
 * Handles the reply to a face sign-in request. errno 0 stores the user info and then reports
 * success to the presenter; 41000 moves to the code state; 41030 starts a face check through the
 * presenter. Other values log a failure event and return false, so the response is treated as
 * unhandled.
 */
package com.didi.unifylogin.presenter;

import com.didi.unifylogin.base.net.pojo.response.SignInByFaceResponse;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.callback.RetryResponseCallback;

class SignInByFaceCallback extends RetryResponseCallback<SignInByFaceResponse> {
    final SignInByFacePresenter presenter;

    SignInByFaceCallback(SignInByFacePresenter signInByFacePresenter, LoginBaseView baseView, LoginPresenter baseLoginPresenter,
                         boolean isShowLoading) {
        super(baseView, baseLoginPresenter, isShowLoading);
        presenter = signInByFacePresenter;
    }

    @Override
    protected boolean handleResponse(SignInByFaceResponse response) {
        switch (response.errno) {
            case 0:
                // User info is saved first, so it is already in the store when onLoginSuccess
                // runs.
                UserStore.getInstance().setUserInfo(response.getUserInfo());
                presenter.onLoginSuccess(response);
                return true;
            case 41000:
                presenter.showState(LoginState.STATE_CODE);
                return true;
            case 41030:
                presenter.handleSignInResponse(response);
                return true;
            default:
                EventTracker.trace("tone_p_x_login_face_failtoast");
                return false;
        }
    }
}
