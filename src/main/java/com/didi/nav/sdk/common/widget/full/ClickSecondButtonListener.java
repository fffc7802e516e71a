/*
 * Asks the delegate to destroy on each tap. There is no null check, so the delegate is expected to
 * be non-null.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;

import com.didi.nav.sdk.common.callback.NavView.NavViewDelegate;

class ClickSecondButtonListener implements View.OnClickListener {

  final NavFullView view;
  final NavViewDelegate listener;

  ClickSecondButtonListener(NavFullView view,
      NavViewDelegate listener) {
    this.view = view;
    this.listener = listener;
  }

  @Override
  public void onClick(View v) {
    listener.destroy();
  }
}
