/*
 * Handles the stop button. The delegate and the view are captured at construction.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;

import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;
import com.didi.nav.sdk.common.telemetry.NavAnalytics;

/**
 * Stops the navigation, reports click "5", then tells the stop listener if one is set.
 */
class ClickFifthButtonListener implements View.OnClickListener {

  final NavFullView view;
  final NavViewDelegate listener;

  ClickFifthButtonListener(NavFullView view,
      NavViewDelegate listener) {
    this.view = view;
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    // With no delegate the stop call is skipped, but the report and the stop notice still run.
    if (listener != null) {
      listener.stopNav();
    }
    NavAnalytics.reportNaviPageClick("5");
    // navStopListener is read from the view at click time, so a listener set after construction is
    // still told.
    if (view.navStopListener != null) {
      view.navStopListener.onNavStop();
    }
  }
}
