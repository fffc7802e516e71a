/*
 * Passes each animation frame's value to AnimationCallback.onAnimationUpdate as an int.
 */
package com.didi.map.sdk.assistant.anim;

import android.animation.ValueAnimator;

final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {

    final AnimationCallback callback;

    AnimatorUpdateAdapter(AnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        if(callback != null) {
            // The cast holds only for animators built with ofInt, as ValueAnimations builds them;
            // any other value type would throw ClassCastException.
            callback.onAnimationUpdate((Integer) animator.getAnimatedValue());
        }
    }
}
