/*
 * Handles the code sign-in reply for SignInByCodePresenter. Errno 0 saves login info, runs the
 * success path and logs an id-check success event. 41010 hides progress, shows the server error or
 * a default message and logs an id-check failure. Other errnos hide progress and return false.
 */
package com.didi.unifylogin.presenter;

import android.text.TextUtils;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.response.SignInByCodeResponse;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.callback.PresenterCallback;

class SignInByCodeCallback extends PresenterCallback<SignInByCodeResponse> {
  
  final SignInByCodePresenter presenter;
  
  SignInByCodeCallback(SignInByCodePresenter presenter, LoginBaseView view, LoginPresenter loginPresenter, boolean needRetry) {
    super(view, loginPresenter, needRetry);
    this.presenter = presenter;
  }
  
  @Override
  protected boolean handleResponse(SignInByCodeResponse response) {
    
    switch (response.errno) {
      case 0:
        // Login info is stored before the success path runs.
        UserStore.getInstance().saveLoginInfo(response.getLoginInfo());
        presenter.onLoginSuccess(response);
        new EventTracker("tone_p_x_idcheck_success_sw").send();
        return true;
      case 41010:
        presenter.view.hideProgress();
        presenter.view.setSubtitle(
          !TextUtils.isEmpty(response.error) ? response.error
            : context.getResources().getString(R.string.login_unify_net_error));
        new EventTracker("tone_p_x_idcheck_fail_sw").send();
        return true;
      default:
        presenter.view.hideProgress();
        return false;
    }
  }
}
