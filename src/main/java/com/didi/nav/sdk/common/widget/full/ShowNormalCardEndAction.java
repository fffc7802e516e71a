/*
 * When the animation ends, this shows the big card's extra view and clears bigShowAnimator. It
 * then calls updateBigCardState(true).
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;

import com.didi.nav.sdk.common.telemetry.AnimationHelper.AnimationEndCallback;

class ShowNormalCardEndAction implements AnimationEndCallback {

  final NavFullView view;

  ShowNormalCardEndAction(NavFullView view) {
    this.view = view;
  }

  @Override
  public void onAnimationFinished() {
    view.bigCardExtraView.setVisibility(View.VISIBLE);
    view.bigShowAnimator = null;
    view.updateBigCardState(true);
  }
}
