/*
 * Runs when the big card's hide animation ends. It sets the card to GONE and releases the big
 * bitmap image through NavGuardUtils. It then runs the follow-up callback and finally clears
 * bigHideAnimator.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;

import com.didi.nav.sdk.common.telemetry.AnimationHelper.AnimationEndCallback;
import com.didi.nav.sdk.common.telemetry.NavGuardUtils;

class HideBigCardEndCallback implements AnimationEndCallback {

  final NavFullView view;
  final AnimationEndCallback callback;

  HideBigCardEndCallback(NavFullView view, AnimationEndCallback callback) {
    this.view = view;
    this.callback = callback;
  }

  @Override
  public void onAnimationFinished() {
    view.bigCardLayout.setVisibility(View.GONE);
    NavGuardUtils.releaseImage(view.bigBitmapView.getNavBigBitmapImage());
    callback.onAnimationFinished();
    // Cleared only after the follow-up callback has returned.
    view.bigHideAnimator = null;
  }
}
