/*
 * Stops navigation through the delegate when one is set and reports the tap as click "1". It then
 * tells the view's navStopListener, read at click time, if present. The steps match the
 * fifth-button handler except for the reported id.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;

import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;
import com.didi.nav.sdk.common.telemetry.NavAnalytics;

class ClickOneButtonListener implements View.OnClickListener {

  final NavFullView view;
  final NavViewDelegate listener;

  ClickOneButtonListener(NavFullView view,
      NavViewDelegate listener) {
    this.view = view;
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    if (listener != null) {
      listener.stopNav();
    }
    NavAnalytics.reportNaviPageClick("1");
    if (view.navStopListener != null) {
      view.navStopListener.onNavStop();
    }
  }
}
