/*
 * Runs when the illegal-parking hide animation ends. It logs, sets the layout to GONE and runs the
 * follow-up callback if one was given. It then clears the view's hideAnimator field, the same
 * field the normal-card hide callback clears.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;

import com.didi.nav.sdk.common.telemetry.AnimationHelper.AnimationEndCallback;
import com.didi.nav.sdk.common.telemetry.NavLogger;

class HideIllegalParkEndCallback implements AnimationEndCallback {

  final NavFullView view;
  final AnimationEndCallback callback;

  HideIllegalParkEndCallback(NavFullView view, AnimationEndCallback callback) {
    this.view = view;
    this.callback = callback;
  }

  @Override
  public void onAnimationFinished() {
    NavLogger.info("NavFullView ", "hideIllegalParkingView onAnimationEnd");
    // GONE also removes the layout from measuring, not just from drawing.
    view.illegalParkingLayout.setVisibility(View.GONE);
    if (callback != null) {
      callback.onAnimationFinished();
    }
    view.hideAnimator = null;
  }
}
