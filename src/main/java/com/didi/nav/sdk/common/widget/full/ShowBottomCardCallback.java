/*
 * When an animation ends, this calls showBottomCard on the view. It then makes bottomCardView
 * visible, if it exists.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.View;

import com.didi.nav.sdk.common.telemetry.AnimationHelper.AnimationEndCallback;

class ShowBottomCardCallback implements AnimationEndCallback {

  final NavFullView view;

  ShowBottomCardCallback(NavFullView view) {
    this.view = view;
  }

  @Override
  public void onAnimationFinished() {
    view.showBottomCard();
    if (view.bottomCardView != null) {
      view.bottomCardView.setVisibility(View.VISIBLE);
    }
  }
}
