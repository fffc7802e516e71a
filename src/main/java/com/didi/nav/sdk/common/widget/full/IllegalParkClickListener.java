package com.didi.nav.sdk.common.widget.full;

import android.view.View;

import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;

/**
 * Taps report the illegal-parking view only when there is a delegate.
 */
class IllegalParkClickListener implements View.OnClickListener {

  final NavFullView view;
  final NavViewDelegate listener;

  IllegalParkClickListener(NavFullView view, NavViewDelegate listener) {
    this.view = view;
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    if (listener != null) {
      listener.clickIllegalParkingView();
    }
  }
}
