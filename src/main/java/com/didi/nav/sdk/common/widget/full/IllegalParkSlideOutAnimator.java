/*
 * Reverse of the illegal-parking slide-in. It moves the layout from 0 to the offset
 * getWindowHeight returns for base 145 and the direction flag.
 */
package com.didi.nav.sdk.common.widget.full;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import com.didi.nav.sdk.common.telemetry.AnimationHelper.AnimatorFactory;

class IllegalParkSlideOutAnimator implements AnimatorFactory {

  final NavFullView view;

  IllegalParkSlideOutAnimator(NavFullView view) {
    this.view = view;
  }

  @Override
  public Animator create(boolean isReverse) {
    return ObjectAnimator.ofFloat(view.illegalParkingLayout, "translationY",
        0, view.getWindowHeight(view.illegalParkingLayout, isReverse, 145));
  }
}
