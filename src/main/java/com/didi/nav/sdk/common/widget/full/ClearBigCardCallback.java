/*
 * When an animation finishes, this hides the big card and passes null as the follow-up callback.
 */
package com.didi.nav.sdk.common.widget.full;

import com.didi.nav.sdk.common.telemetry.AnimationHelper.AnimationEndCallback;

class ClearBigCardCallback implements AnimationEndCallback {

  final NavFullView view;

  ClearBigCardCallback(NavFullView view) {
    this.view = view;
  }

  @Override
  public void onAnimationFinished() {
    view.hideBigCard(null);
  }
}
