/*
 * Runs when the normal card's show animation ends. It logs and runs the follow-up callback if one
 * was given. It then forces a card update and clears the shared showAnimator field.
 */
package com.didi.nav.sdk.common.widget.full;

import com.didi.nav.sdk.common.telemetry.AnimationHelper.AnimationEndCallback;
import com.didi.nav.sdk.common.telemetry.NavLogger;

class ShowNormalCardEndCallback implements AnimationEndCallback {

  final NavFullView view;
  final AnimationEndCallback callback;
  final String tag;

  ShowNormalCardEndCallback(NavFullView view, AnimationEndCallback callback, String tag) {
    this.view = view;
    this.callback = callback;
    this.tag = tag;
  }

  @Override
  public void onAnimationFinished() {
    NavLogger.info("NavFullView ", "showNormalCardAnimation onAnimationEnd");
    if (callback != null) {
      callback.onAnimationFinished();
    }
    // The caller's tag gets a suffix, so a tag "x" is logged as "x-onAnimationEnd".
    view.forceUpdateCard(tag + "-onAnimationEnd", true);
    view.showAnimator = null;
  }
}
