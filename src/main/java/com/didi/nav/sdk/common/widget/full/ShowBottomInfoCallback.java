/*
 * Calls showBottomInfo on the view once the animation it is attached to has finished.
 */
package com.didi.nav.sdk.common.widget.full;

import com.didi.nav.sdk.common.telemetry.AnimationHelper.AnimationEndCallback;

class ShowBottomInfoCallback implements AnimationEndCallback {

  final NavFullView view;

  ShowBottomInfoCallback(NavFullView view) {
    this.view = view;
  }

  @Override
  public void onAnimationFinished() {
    view.showBottomInfo();
  }
}
