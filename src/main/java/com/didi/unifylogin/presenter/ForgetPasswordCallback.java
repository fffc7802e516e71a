/*
 * Handles the reset-password reply. Errno 0 saves login info, runs the presenter's success path
 * and returns true. Any other errno logs a login-fail event with the errno when no user is logged
 * in, then hides progress and returns false.
 */
package com.didi.unifylogin.presenter;

import com.didi.unifylogin.api.LoginStateHolder;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.callback.BaseCallback;
import com.didi.unifylogin.view.contract.BindableView;

class ForgetPasswordCallback extends BaseCallback<BaseLoginSuccessResponse> {
  
  final ForgetPasswordPresenter presenter;
  
  ForgetPasswordCallback(ForgetPasswordPresenter presenter, LoginBaseView view, boolean needRetry) {
    super(view, needRetry);
    this.presenter = presenter;
  }
  
  @Override
  protected boolean handleResponse(BaseLoginSuccessResponse response) {
    if (response.errno == 0) {
      UserStore
          .getInstance()
          .saveLoginInfo(response.getLoginInfo());
      presenter.onLoginSuccess(response);
      return true;
    } else {
      if (!LoginStateHolder.getInstance().isLoggedIn()) {
        new EventTracker("tone_p_x_login_fail_sw").add("errno", response.errno).send();
      }
    }
    // Reached only on a nonzero errno, because the errno 0 branch returns first and leaves
    // progress to the success path.
    presenter.view.hideProgress();
    return false;
  }

}
