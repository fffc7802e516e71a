package com.didi.nav.sdk.common.widget.full;

import android.view.View;

import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;

/**
 * Dismisses the history tip before asking the delegate to retry the route data.
 */
class ClickHistoryListener implements View.OnClickListener {
  final NavFullView view;
  final NavViewDelegate listener;

  ClickHistoryListener(NavFullView view, NavViewDelegate listener) {
    this.view = view;
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    if (view.historyTipView != null) {
      view.historyTipView.dismiss();
    }
    if (listener != null) {
      listener.onDataRetryClick();
    }
  }
}
