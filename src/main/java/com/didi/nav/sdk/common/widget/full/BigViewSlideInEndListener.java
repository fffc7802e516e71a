/*
 * Animator listener that makes the owner's big bitmap view visible when the animation it is
 * attached to ends.
 */
package com.didi.nav.sdk.common.widget.full;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The slide-in factory attaches this listener to the info view's slide.
 */
class BigViewSlideInEndListener extends AnimatorListenerAdapter {

  final BigViewSlideInAnimator owner;

  BigViewSlideInEndListener(BigViewSlideInAnimator owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    owner.view.bigBitmapView.setVisibility(View.VISIBLE);
  }
}
