/*
 * Resumes navigation through the delegate when one is set, then reports the tap as click "3". The
 * report runs even when there is no delegate.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;

import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;
import com.didi.nav.sdk.common.telemetry.NavAnalytics;

class ClickThirdButtonListener implements View.OnClickListener {

  final NavFullView view;
  final NavViewDelegate listener;

  ClickThirdButtonListener(NavFullView view,
      NavViewDelegate listener) {
    this.view = view;
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    if (listener != null) {
      listener.resume();
    }
    NavAnalytics.reportNaviPageClick("3");

  }
}
