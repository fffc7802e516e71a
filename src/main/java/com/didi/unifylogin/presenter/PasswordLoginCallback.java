/*
 * Raw RPC callback for a login reply on the ForgetPasswordVerifyPresenter screen. It hides
 * progress, then maps known errnos to a state change, a status dialog or nothing. Any other errno
 * backs the view out and shows the server error. A login-fail event is logged after every non-null
 * reply.
 */
package com.didi.unifylogin.presenter;

import com.didichuxing.foundation.rpc.RpcService;
import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.TextUtil;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;

import java.io.IOException;

class PasswordLoginCallback implements RpcService.Callback {
  
  final ForgetPasswordVerifyPresenter presenter;
  
  PasswordLoginCallback(ForgetPasswordVerifyPresenter presenter) {
    this.presenter = presenter;
  }
  
  @Override
  public void onSuccess(Object object) {
    // The cast passes a null result through unchanged, so it reaches the null check in
    // handleLoginResponse.
    handleLoginResponse((BaseLoginSuccessResponse) object);
  }
  
  public void handleLoginResponse(BaseLoginSuccessResponse response) {
    presenter.view.hideProgress();
    if (response == null) {
      presenter.view.showError(R.string.login_unify_net_error);
      return;
    }
    switch (response.errno) {
      case 41004:
        presenter.showState(LoginState.STATE_SET_PWD);
        break;
      case 41012:
        presenter.showState(LoginState.STATE_VERIFY_EMAIL);
        break;
      case 41006:
        presenter.showStatusExceptionDialog();
        break;
      case 41015:
        // Progress was already hidden at the top, so 41015 has no visible effect beyond the event
        // below.
        presenter.view.hideProgress();
        break;
      default:
        presenter.view.onBackPressed();
        presenter.view.setSubtitle(TextUtil.isEmpty(response.error) ?
          presenter.context.getString(R.string.login_unify_net_error) : response.error);
        break;
    }
    new EventTracker("tone_p_x_login_fail_sw").add("errno", response.errno).send();
  }
  
  @Override
  public void onFailure(IOException e) {
    presenter.view.hideProgress();
    presenter.view.showError(R.string.login_unify_net_error);
  }
}
