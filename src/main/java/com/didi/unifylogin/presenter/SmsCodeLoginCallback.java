/*
 * Handles the SMS-code sign-in reply and returns true for every errno. 0 saves login info and runs
 * the success path, 41012 stores the verify-email texts and opens the verify-email state, and
 * 41015 shows the error subtitle. Any other errno shows it, backs the view out and sends two
 * tracking events.
 */
package com.didi.unifylogin.presenter;

import android.text.TextUtils;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.net.pojo.response.SignInByCodeResponse;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.callback.PresenterCallback;

class SmsCodeLoginCallback extends PresenterCallback<SignInByCodeResponse> {
  
  final SmsCodeLoginPresenter presenter;
  
  SmsCodeLoginCallback(SmsCodeLoginPresenter presenter, LoginBaseView view, LoginPresenter loginPresenter, boolean needRetry) {
    super(view, loginPresenter, needRetry);
    this.presenter = presenter;
  }
  
  @Override
  protected boolean handleResponse(SignInByCodeResponse response) {
    
    switch (response.errno) {
      case 0:
        UserStore.getInstance().saveLoginInfo(response.getLoginInfo());
        presenter.onLoginSuccess(response);
        return true;
  
      case 41012:
        presenter.view.hideProgress();
        // The verify-email texts are kept as their toString() form, or null when absent, so the
        // messenger holds a plain string.
        presenter.messenger.setVerifyEmailTexts(response.verifyEmailTexts == null ? null : response.verifyEmailTexts.toString());
        presenter.showState(LoginState.STATE_VERIFY_EMAIL);
        return true;
      case 41015:
        presenter.view.hideProgress();
        presenter.view.setSubtitle(!TextUtils.isEmpty(response.error) ? response.error
          : context.getResources().getString(R.string.login_unify_net_error));
        return true;
      default:
        presenter.view.hideProgress();
        presenter.view.setSubtitle(!TextUtils.isEmpty(response.error) ? response.error
          : context.getResources().getString(R.string.login_unify_net_error));
        presenter.view.onBackPressed();
        new EventTracker("tone_p_x_login_fail_sw").add("errno", response.errno).send();
        // The SMS result event always carries the errno and adds uid only when it is positive;
        // e.g. uid 0 is left out.
        EventTracker eSms = new EventTracker("pub_sms_result_sw").add("errno", response.errno);
        if (response.uid > 0) {
          eSms.add("uid", response.uid);
        }
        eSms.send();
        return true;
    }
  }
}
