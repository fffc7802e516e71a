/*
 * Runs when the normal card's hide animation ends. It logs, sets the card to GONE, runs the
 * follow-up callback and then clears hideAnimator.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;

import com.didi.nav.sdk.common.telemetry.AnimationHelper.AnimationEndCallback;
import com.didi.nav.sdk.common.telemetry.NavLogger;

class HideNormalCardEndCallback implements AnimationEndCallback {

  final NavFullView view;
  final AnimationEndCallback callback;

  HideNormalCardEndCallback(NavFullView view,
      AnimationEndCallback callback) {
    this.view = view;
    this.callback = callback;
  }

  @Override
  public void onAnimationFinished() {
    NavLogger.info("NavFullView ", "hideNavNormalCardView onAnimationEnd");
    view.normalCardLayout.setVisibility(View.GONE);
    // Unlike the illegal-parking variant, there is no null check, so a follow-up callback is
    // expected.
    callback.onAnimationFinished();
    view.hideAnimator = null;
  }
}
