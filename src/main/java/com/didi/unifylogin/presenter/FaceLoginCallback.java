/*
 * Handles the face sign-in reply. On errno 0 it stores the login info, passes the reply to the
 * presenter's success path and returns true. On any other errno it backs the view out and returns
 * false.
 */
package com.didi.unifylogin.presenter;

import com.didi.unifylogin.base.net.pojo.response.SignInByFaceResponse;
import com.didi.unifylogin.base.presenter.LoginPresenter;
import com.didi.unifylogin.base.view.contract.LoginBaseView;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.callback.PresenterCallback;

class FaceLoginCallback extends PresenterCallback<SignInByFaceResponse> {
  
  /**
   * Typed reference used for onLoginSuccess and the view; FaceLoginPresenter passes this same
   * object as loginPresenter too.
   */
  final FaceLoginPresenter presenter;
  
  FaceLoginCallback(FaceLoginPresenter presenter, LoginBaseView view, LoginPresenter loginPresenter, boolean needRetry) {
    super(view, loginPresenter, needRetry);
    this.presenter = presenter;
  }
  
  @Override
  protected boolean handleResponse(SignInByFaceResponse response) {
    if (response.errno == 0) {
      // Login info is saved before onLoginSuccess, so the store already holds it when the success
      // path runs.
      UserStore.getInstance().saveLoginInfo(response.getLoginInfo());
      presenter.onLoginSuccess(response);
      return true;
    } else {
      presenter.view.onBackPressed();
      return false;
    }
  }
}
