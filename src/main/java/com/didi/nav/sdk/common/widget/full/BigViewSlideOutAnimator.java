/*
 * Builds the exit animation for the big card as the mirror of the slide-in. Each view moves from 0
 * to the offset that getWindowHeight returns, using the same bases of 70 and 267. The bitmap view
 * leaves first and the info view follows it.
 */
package com.didi.nav.sdk.common.widget.full;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.didi.nav.sdk.common.telemetry.AnimationHelper.AnimatorFactory;

class BigViewSlideOutAnimator implements AnimatorFactory {

  final NavFullView view;

  BigViewSlideOutAnimator(NavFullView view) {
    this.view = view;
  }

  @Override
  public Animator create(boolean isReverse) {
    final AnimatorSet ret = new AnimatorSet();
    final ObjectAnimator infoAnimator = ObjectAnimator
        .ofFloat(view.bigInfoView, "translationY",
            0, view.getWindowHeight(view.bigInfoView, isReverse, 70));
    final ObjectAnimator viewAnimator = ObjectAnimator
        .ofFloat(view.bigBitmapView, "translationY",
            0, view.getWindowHeight(view.bigBitmapView, isReverse, 267));
    // This is the reverse of the slide-in order, so the info view is the last to leave.
    ret.play(viewAnimator).before(infoAnimator);
    return ret;
  }
}
