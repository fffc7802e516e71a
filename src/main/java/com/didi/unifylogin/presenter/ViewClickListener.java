/*
 * Click listener that sets the ForgetPasswordVerifyPresenter's view back to step 0 on any click.
 */
package com.didi.unifylogin.presenter;

import android.view.View;

class ViewClickListener implements View.OnClickListener {
  
  final ForgetPasswordVerifyPresenter presenter;
  
  ViewClickListener(ForgetPasswordVerifyPresenter presenter) {
    this.presenter = presenter;
  }
  
  @Override
  public void onClick(View v) {
    presenter.view.setStep(0);
  }
}
