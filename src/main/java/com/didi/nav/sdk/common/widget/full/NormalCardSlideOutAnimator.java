/*
 * Reverse of the normal-card slide-in. It moves the card from 0 to the offset getWindowHeight
 * returns for base 145 and the direction flag.
 */
package com.didi.nav.sdk.common.widget.full;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import com.didi.nav.sdk.common.telemetry.AnimationHelper.AnimatorFactory;

class NormalCardSlideOutAnimator implements AnimatorFactory {

  final NavFullView view;

  NormalCardSlideOutAnimator(NavFullView view) {
    this.view = view;
  }

  @Override
  public Animator create(boolean isReverse) {
    return ObjectAnimator.ofFloat(view.normalCardLayout, "translationY",
        0, view.getWindowHeight(view.normalCardLayout, isReverse, 145));
  }
}
