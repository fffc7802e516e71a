package com.didi.nav.sdk.common.widget.full;

import android.view.View;

import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;

/**
 * Dismisses the route tip before asking the delegate to retry the route data.
 */
class ClickRouteListener implements View.OnClickListener {

  final NavFullView view;
  final NavViewDelegate listener;

  ClickRouteListener(NavFullView view, NavViewDelegate listener) {
    this.view = view;
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    if (view.routeTipView != null) {
      view.routeTipView.dismiss();
    }
    if (listener != null) {
      listener.onDataRetryClick();
    }
  }
}
