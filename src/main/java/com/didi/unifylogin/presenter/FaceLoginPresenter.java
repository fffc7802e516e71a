/*
 * Sends a face sign-in request and hands the reply to FaceLoginCallback with retry enabled. The
 * request is built from the typed code, the messenger's cell and country data, and the configured
 * roles.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.api.LoginConfig;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.pojo.request.SignInByFaceParam;
import com.didi.unifylogin.view.contract.IdentityVerifyView;
import com.google.gson.JsonArray;

public class FaceLoginPresenter extends BaseAccountPresenter {
  
  public FaceLoginPresenter(@NonNull IdentityVerifyView view, @NonNull Context context) {
    super(view, context);
  }
  
  @Override
  public void signIn() {
    view.showProgress(null);
    // The code is copied into messenger first, and the param below reads it back from there rather
    // than from the view.
    messenger.setCode(view.getInputCode());
    SignInByFaceParam param = new SignInByFaceParam(context, getSceneId())
      .setCode(messenger.getCode())
      .setCell(messenger.getCell())
      .setCountryId(messenger.getCountryId())
      .setCountryCode(messenger.getCountryCode());
    // The roles array holds zero, one or two entries, since role and extra role are each added
    // only when not -1; e.g. role 2 and extra role -1 give [2].
    JsonArray array = new JsonArray();
    if (LoginConfig.getRole() != -1) {
      array.add(LoginConfig.getRole());
    }
    if (LoginConfig.getExtraRole() != -1) {
      array.add(LoginConfig.getExtraRole());
    }
    param.setRoles(array);
    view.showProgress(null);
    NetworkModel.getInstance(context)
      .signInByFace(param, new FaceLoginCallback(this, view, this, true));
  }
}
