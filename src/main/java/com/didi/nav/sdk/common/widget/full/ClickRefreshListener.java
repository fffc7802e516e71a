package com.didi.nav.sdk.common.widget.full;

import android.view.View;

import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;

/**
 * Asks the delegate to retry the route data, when there is one.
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
      listener.onDataRetryClick();
    }
  }
}
