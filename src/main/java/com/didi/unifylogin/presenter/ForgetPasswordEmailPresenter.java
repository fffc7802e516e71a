/*
 * Starts an email password reset from the country-select action. It checks the typed extra info,
 * stores it as the messenger's email, and builds a ForgetPasswordParam with country and account
 * data plus the configured roles. ForgetPasswordEmailCallback handles the reply.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.sdk.util.TextUtil;
import com.didi.unifylogin.api.LoginConfig;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.pojo.request.ForgetPasswordParam;
import com.didi.unifylogin.base.presenter.BaseLoginPresenter;
import com.didi.unifylogin.presenter.contract.CountryCodeContract;
import com.didi.unifylogin.view.contract.ExtraInfoView;
import com.google.gson.JsonArray;

public class ForgetPasswordEmailPresenter extends BaseLoginPresenter<ExtraInfoView>
  implements CountryCodeContract {
  
  public ForgetPasswordEmailPresenter(@NonNull ExtraInfoView view, @NonNull Context context) {
    super(view, context);
  }
  
  @Override
  public void selectCountry() {
  
    // Input is rejected when it is empty or has no '@'. E.g. "abc" only sets the prompt subtitle
    // and sends nothing, while "a@b" passes, because the check goes no further.
    if (TextUtil.isEmpty(view.getExtraInfo()) || !view.getExtraInfo().contains("@")) {
      view.setSubtitle(context.getString(R.string.login_unify_input_right_email));
      return;
    }
  
    view.showProgress(null);
    messenger.setEmail(view.getExtraInfo());
  
    ForgetPasswordParam param = new ForgetPasswordParam(context,
      getSceneId())
      .setEmail(messenger.getEmail())
      .setCountryCode(messenger.getCountryCode())
      .setCountryId(messenger.getCountryId())
      .setAccountCode(messenger.getAccountCode());
  
    // Role and extra role are each added only when not -1.
    JsonArray array = new JsonArray();
    if (LoginConfig.getRole() != -1) {
      array.add(LoginConfig.getRole());
    }
    if (LoginConfig.getExtraRole() != -1) {
      array.add(LoginConfig.getExtraRole());
    }
    param.setRoles(array);
    NetworkModel.getInstance(context)
      .forgetPassword(param, new ForgetPasswordEmailCallback(this, view));
  }
}
