/*
 * Submits the email, code, password and extra fields from the promo view with the stored ticket,
 * leaving the reply to SetEmailCallback. continueSubmit resumes through retry() without sending
 * the email again.
 */
package com.didi.unifylogin.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.base.model.NetworkModel;
import com.didi.unifylogin.base.net.pojo.request.SetEmailParam;
import com.didi.unifylogin.base.presenter.RetryLoginPresenter;
import com.didi.unifylogin.presenter.contract.RealNameContract;
import com.didi.unifylogin.store.UserStore;
import com.didi.unifylogin.view.contract.EmailPromoView;

public class SetEmailPresenter extends RetryLoginPresenter<EmailPromoView>
  implements RealNameContract {
  
  public SetEmailPresenter(@NonNull EmailPromoView view, @NonNull Context context) {
    super(view, context);
  }
  
  @Override
  public void onRealNameDone() {
    // SetEmailCallback hides this progress on every path except errno 0, which calls retry()
    // instead.
    view.showProgress(null);
    
    SetEmailParam setEmailParam = new SetEmailParam(context, getSceneId())
      .setTicket(UserStore.getInstance().getTicket())
      .setEmail(view.getEmail())
      .setCode(view.getEmailCode())
      .setPassword(view.getEmailPassword())
      .setExtra(view.getEmailExtra());
  
    NetworkModel.getInstance(context).setEmail(setEmailParam, new SetEmailCallback(this));
  }

  /** The promo was declined: the email is saved already (41029), so the login goes on. */
  public void continueSubmit() {
    // This follows the same order of progress then retry as the errno 0 path in SetEmailCallback.
    view.showProgress(null);
    retry();
  }
}
