/*
 * Forwards a tap to the delegate's onFirstButtonClick. The delegate is used without a null check,
 * so it is expected to be set.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;

import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;

class ClickFirstButtonListener implements View.OnClickListener {

  final NavFullView view;
  final NavViewDelegate listener;

  ClickFirstButtonListener(NavFullView view,
      NavViewDelegate listener) {
    this.view = view;
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    listener.onFirstButtonClick();
  }
}
