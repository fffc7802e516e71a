/*
 * Once the big card's animation finishes, this makes the normal card visible and starts its show
 * animation under the tag "changeBigToNormal". The wrapped callback is passed along to that
 * animation.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;

import com.didi.nav.sdk.common.telemetry.AnimationHelper.AnimationEndCallback;

class ChangeBigToNormalCallback implements AnimationEndCallback {

  final NavFullView view;
  final AnimationEndCallback callback;

  ChangeBigToNormalCallback(NavFullView view, AnimationEndCallback callback) {
    this.view = view;
    this.callback = callback;
  }

  @Override
  public void onAnimationFinished() {
    // The card becomes visible before its animation starts.
    view.normalCardLayout.setVisibility(View.VISIBLE);
    view.showNormalCardAnimation(callback, "changeBigToNormal");
  }
}
