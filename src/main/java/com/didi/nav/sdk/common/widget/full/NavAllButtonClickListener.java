package com.didi.nav.sdk.common.widget.full;

import android.view.View;

import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;

/**
 * Opens the 2D overview (full screen mode 1) through the delegate, if one is set.
 */
class NavAllButtonClickListener implements View.OnClickListener {

  final NavAllButtonView view;
  final NavViewDelegate listener;

  NavAllButtonClickListener(NavAllButtonView view,
      NavViewDelegate listener) {
    this.view = view;
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    if (listener != null) {
      listener.fullScreen(1);
    }
  }
}
