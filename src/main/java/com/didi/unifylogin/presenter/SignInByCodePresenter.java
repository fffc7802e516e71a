/*
 * Sends a code sign-in from the forgot-password submit, answered by SignInByCodeCallback without
 * retry. The view's account name, type and code are first stored in the messenger. Cell, country,
 * email and credential values from the messenger, plus the configured roles, then build the
 * request.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.api.LoginConfig;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.pojo.request.SignInByCodeParam;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.presenter.contract.ForgetPasswordContract;
import com.didi.unifylogin.view.contract.AccountInputView;
import com.google.gson.JsonArray;

public class SignInByCodePresenter extends BaseLoginPresenter<AccountInputView>
  implements ForgetPasswordContract {
  
  public SignInByCodePresenter(@NonNull AccountInputView view, @NonNull Context context) {
    super(view, context);
  }
  
  @Override
  public void submitForgetPassword() {
    view.showProgress(null);
    // The param below reads only messenger getters, so the account data must be stored here before
    // it is built.
    messenger.setAccountName(view.getAccountName()).setAccountType(view.getAccountType()).setAccountCode(view.getAccountCode());
    SignInByCodeParam param = new SignInByCodeParam(context, getSceneId())
      .setCell(messenger.getCell())
      .setCountryCode(messenger.getCountryCode())
      .setCountryId(messenger.getCountryId())
      .setEmail(messenger.getEmail())
      .setCredentialType(messenger.getCredentialType())
      .setCredential(messenger.getCredential());
    // Each role is added only when it is not -1.
    JsonArray array = new JsonArray();
    if (LoginConfig.getRole() != -1) {
      array.add(LoginConfig.getRole());
    }
    if (LoginConfig.getExtraRole() != -1) {
      array.add(LoginConfig.getExtraRole());
    }
    param.setRoles(array);
    NetworkModel.getInstance(context).signInByCode(param, new SignInByCodeCallback(this, view, this, false));
  }
}
