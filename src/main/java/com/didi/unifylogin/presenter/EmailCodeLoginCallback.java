/*
 * Handles the code sign-in response for the e-mail page. Errno 0 stores the user info built from
 * the response, then passes the response to the presenter's success handling and returns true. Any
 * other errno hides the progress indicator and returns false, so only errno 0 counts as handled
 * here.
 */
package com.didi.unifylogin.presenter;

import com.didi.unifylogin.base.net.pojo.response.SignInByCodeResponse;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.callback.ResponseCallback;
import com.didi.unifylogin.view.contract.ExtraInfoView;

class EmailCodeLoginCallback extends ResponseCallback<SignInByCodeResponse> {
    final EmailCodeLoginPresenter presenter;

    EmailCodeLoginCallback(EmailCodeLoginPresenter emailPresenter,
                           LoginBaseView view, LoginPresenter loginPresenter,
                           boolean showSubtitle) {
        super(view, loginPresenter, showSubtitle);
        presenter = emailPresenter;
    }

    @Override protected boolean handleResponse(SignInByCodeResponse response) {
        if (response.errno == 0) {
            // The user info is stored before the presenter's success handling is called.
            UserStore.getInstance().setUserInfo(response.toUserInfo());
            presenter.onLoginSuccess(response);
        } else {
            presenter.view.hideProgress();
            return false;
        }
        return true;
    }
}
