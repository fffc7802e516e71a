/*
 * Slides the normal card in along Y. It moves from the offset getWindowHeight gives for base 145
 * and the direction flag to 0.
 */
package com.didi.nav.sdk.common.widget.full;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import com.didi.nav.sdk.common.telemetry.AnimationHelper.AnimatorFactory;

class NormalCardSlideInAnimator implements AnimatorFactory {

  final NavFullView view;

  NormalCardSlideInAnimator(NavFullView view) {
    this.view = view;
  }

  @Override
  public Animator create(boolean isReverse) {
    return ObjectAnimator.ofFloat(view.normalCardLayout, "translationY",
        view.getWindowHeight(view.normalCardLayout, isReverse, 145), 0);
  }
}
