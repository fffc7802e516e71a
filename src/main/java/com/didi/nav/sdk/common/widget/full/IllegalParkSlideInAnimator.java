/*
 * Slides the illegal-parking layout in along Y. It moves from the offset getWindowHeight gives for
 * base 145 and the direction flag to its resting place at 0.
 */
package com.didi.nav.sdk.common.widget.full;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import com.didi.nav.sdk.common.telemetry.AnimationHelper.AnimatorFactory;

class IllegalParkSlideInAnimator implements AnimatorFactory {

  final NavFullView view;

  IllegalParkSlideInAnimator(NavFullView view) {
    this.view = view;
  }

  @Override
  public Animator create(boolean isReverse) {
    return ObjectAnimator.ofFloat(view.illegalParkingLayout, "translationY",
        view.getWindowHeight(view.illegalParkingLayout, isReverse, 145), 0);
  }
}
