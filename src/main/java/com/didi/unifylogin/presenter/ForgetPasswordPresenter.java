/*
 * Submits a new password for a reset through setName, and ForgetPasswordCallback handles the reply
 * without retry. Cell, country, session, account, credential and email come from the messenger,
 * and the token comes from UserStore. The password is sent encrypted or plain according to
 * LoginConfig, and the configured roles are added.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.api.LoginConfig;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.pojo.request.ForgetPasswordParam;
import com.didi.unifylogin.base.presenter.RetryLoginPresenter;
import com.didi.unifylogin.presenter.contract.NameContract;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.utils.PasswordEncryptor;
import com.didi.unifylogin.view.contract.BindableView;
import com.google.gson.JsonArray;

public class ForgetPasswordPresenter extends RetryLoginPresenter<BindableView>
  implements NameContract {
  
  public ForgetPasswordPresenter(@NonNull BindableView view, @NonNull Context context) {
    super(view, context);
  }
  
  @Override
  public void setName(String name) {
    // Every field here is read from shared messenger state, so the request carries whatever
    // earlier steps stored there.
    ForgetPasswordParam param = new ForgetPasswordParam(context, getSceneId())
      .setCell(messenger.getCell())
      .setCountryCode(messenger.getCountryCode())
      .setCountryId(messenger.getCountryId())
      .setSessionId(messenger.getSessionId())
      .setAccountCode(messenger.getAccountCode())
      .setCredential(messenger.getCredential())
      .setEmail(messenger.getEmail())
      .setCredentialType(messenger.getCredentialType())
      .setToken(UserStore.getInstance().getToken());
    // the password goes out encrypted when the config asks for it
    if (LoginConfig.isEncryptPassword()) {
      // The encrypted form is paired with encrypt type 1; the plain branch leaves the type unset
      // on this param.
      param.setEncryptType(1).setPassword(PasswordEncryptor.encrypt(context, name));
    } else {
      param.setPassword(name);
    }
    
    // Roles go in order, role then extra role, each skipped when -1.
    JsonArray array = new JsonArray();
    if (LoginConfig.getRole() != -1) {
      array.add(LoginConfig.getRole());
    }
    if (LoginConfig.getExtraRole() != -1) {
      array.add(LoginConfig.getExtraRole());
    }
    param.setRoles(array);
    NetworkModel.getInstance(context)
      .forgetPassword(param, new ForgetPasswordCallback(this, view, false));
  }
}
