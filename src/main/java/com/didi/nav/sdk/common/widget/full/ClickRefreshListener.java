package com.didi.nav.sdk.common.widget.full;

import android.view.View;

import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;

/**
 * Reloads when there is a delegate.
 */
class ClickRefreshListener implements View.OnClickListener {

  final NavFullView view;
  final NavViewDelegate listener;

  ClickRefreshListener(NavFullView view, NavViewDelegate listener) {
    this.view = view;
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    if (listener != null) {
      listener.reload();
    }
  }
}
