/*
 * Handles the email reset-password reply. Only errno 41004 is acted on here: it moves the
 * presenter to the set-password state and returns true, and every other errno returns false with
 * nothing done.
 */
package com.didi.unifylogin.presenter;

import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.utils.LoginState;
import com.didi.unifylogin.utils.callback.BaseCallback;

class ForgetPasswordEmailCallback extends BaseCallback<BaseLoginSuccessResponse> {
  
  final ForgetPasswordEmailPresenter presenter;
  
  ForgetPasswordEmailCallback(ForgetPasswordEmailPresenter presenter, LoginBaseView view) {
    super(view);
    this.presenter = presenter;
  }
  
  @Override
  protected boolean handleResponse(BaseLoginSuccessResponse response) {
    if (response.errno == 41004) {
      presenter.showState(LoginState.STATE_SET_PWD);
      return true;
    }
    
    return false;
  }
}
