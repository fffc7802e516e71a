/*
 * Runs when the illegal-parking show animation ends. It logs, runs the follow-up callback if one
 * was given, then clears showAnimator. The layout's visibility is not changed here.
 */
package com.didi.nav.sdk.common.widget.full;

import com.didi.nav.sdk.common.telemetry.AnimationHelper.AnimationEndCallback;
import com.didi.nav.sdk.common.telemetry.NavLogger;

class ShowIllegalParkEndCallback implements AnimationEndCallback {

  final NavFullView view;
  final AnimationEndCallback callback;

  ShowIllegalParkEndCallback(NavFullView view, AnimationEndCallback callback) {
    this.view = view;
    this.callback = callback;
  }

  @Override
  public void onAnimationFinished() {
    NavLogger.info("NavFullView ", "showIllegalParkingView onAnimationEnd");
    if (callback != null) {
      callback.onAnimationFinished();
    }
    view.showAnimator = null;
  }
}
