/*
 * Builds the entrance animation for the big card. The info view slides along Y from an offset to
 * its resting place at 0, and only after that does the bitmap view slide in the same way. Each
 * start offset comes from NavFullView.getWindowHeight, given the view, the direction flag and a
 * base number.
 */
package com.didi.nav.sdk.common.widget.full;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.didi.nav.sdk.common.telemetry.AnimationHelper.AnimatorFactory;

class BigViewSlideInAnimator implements AnimatorFactory {

  final NavFullView view;

  BigViewSlideInAnimator(NavFullView view) {
    this.view = view;
  }

  @Override
  public Animator create(boolean isReverse) {
    final AnimatorSet ret = new AnimatorSet();
    final ObjectAnimator infoAnimator = ObjectAnimator
        .ofFloat(view.bigInfoView, "translationY",
            view.getWindowHeight(view.bigInfoView, isReverse, 70), 0);
    // The bitmap view becomes visible when the info slide ends, just before its own slide starts.
    infoAnimator.addListener(new BigViewSlideInEndListener(this));
    final ObjectAnimator viewAnimator = ObjectAnimator
        .ofFloat(view.bigBitmapView, "translationY",
            view.getWindowHeight(view.bigBitmapView, isReverse, 267), 0);
    ret.play(infoAnimator).before(viewAnimator);
    return ret;
  }
}
