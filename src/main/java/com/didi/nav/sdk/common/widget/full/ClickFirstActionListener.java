/*
 * Resumes navigation through the delegate when one is set. The tap is then reported as click "1".
 * Unlike the stop handlers, it does not notify navStopListener.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;

import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;
import com.didi.nav.sdk.common.telemetry.NavAnalytics;

class ClickFirstActionListener implements View.OnClickListener {

  final NavFullView view;
  final NavViewDelegate listener;

  ClickFirstActionListener(NavFullView view, NavViewDelegate listener) {
    this.view = view;
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    if (listener != null) {
      listener.resume();
    }
    NavAnalytics.reportNaviPageClick("1");
  }
}
