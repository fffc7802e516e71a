/*
 * Presenter for SMS-code sign-in. signIn sends the typed code with the messenger's cell and
 * country data and the configured roles to SmsCodeLoginCallback without retry. verifyCode hands
 * verification to the view, and buildLoginChoices lists WhatsApp, voice and email-code choices
 * from listener and messenger state.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.api.LoginConfig;
import com.didi.unifylogin.base.net.pojo.request.SignInByCodeParam;
import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.utils.choice.ChoiceItem;
import com.didi.unifylogin.view.contract.IdentityVerifyView;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

public class SmsCodeLoginPresenter extends BaseAccountPresenter {
  
  public SmsCodeLoginPresenter(@NonNull IdentityVerifyView verifyView, @NonNull Context context) {
    super(verifyView, context);
  }
  
  @Override
  public void signIn() {
    // Progress shows a verifying message here, unlike the null text the face sign-in uses.
    view.showProgress(context.getString(R.string.login_unify_code_verifying));
    messenger.setCode(view.getInputCode());
    
    SignInByCodeParam param = new SignInByCodeParam(context, getSceneId()).setCell
      (messenger.getCell()).setCountryId(messenger.getCountryId()).setCountryCode(messenger.getCountryCode())
      .setCode(messenger.getCode());
    
    JsonArray array = new JsonArray();
    if (LoginConfig.getRole() != -1) {
      array.add(LoginConfig.getRole());
    }
    if (LoginConfig.getExtraRole() != -1) {
      array.add(LoginConfig.getExtraRole());
    }
    param.setRoles(array);
    NetworkModel.getInstance(context)
      .signInByCode(param, new SmsCodeLoginCallback(this, view, this, false));
  }
  
  @Override
  public void verifyCode() {
    view.startVerify();
  }
  
  // built once, then reused
  @Override
  public List<ChoiceItem> buildLoginChoices() {
    // Because the list is cached on the first call, later changes to the WhatsApp listener or
    // messenger state are not reflected in it.
    if (choices == null) {
      choices = new ArrayList<>();
      if (LoginListeners.getWhatsAppListener() != null && LoginListeners.getWhatsAppListener().isEnabled()
        && LoginListeners.getWhatsAppListener().isAvailable()) {
        // WhatsApp (id 4) is inserted at index 0 so it comes first, and voice (id 1) and email
        // code (id 3) follow in that order; e.g. all three enabled give ids 4, 1, 3.
        choices.add(0, new ChoiceItem(4, context.getString(R.string.login_unify_choice_whatsapp)));
      }
      if (messenger.isVoiceSupported()) {
        choices.add(new ChoiceItem(1, context.getString(R.string.login_unify_choice_voice)));
      }
      if (!TextUtils.isEmpty(messenger.getBoundEmail())) {
        choices.add(new ChoiceItem(3, context.getString(R.string.login_unify_choice_email_code)));
      }
    }
    return choices;
  }
}
