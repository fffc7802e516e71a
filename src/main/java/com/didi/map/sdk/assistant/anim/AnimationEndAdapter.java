/*
 * Forwards an Animator's start and end events to an AnimationCallback and skips them when the
 * callback is null; cancel and repeat events are dropped.
 */
package com.didi.map.sdk.assistant.anim;

import android.animation.Animator;

final class AnimationEndAdapter implements Animator.AnimatorListener {

    final AnimationCallback callback;

    AnimationEndAdapter(AnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if(callback != null) {
            callback.onAnimationStart();
        }
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so the callback's end hook fires on
     * cancellation too.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        if(callback != null) {
            callback.onAnimationEnd();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
