/*
 * Passes an Animator's start and end events on to an AnimationOption.AnimationCallback. A null
 * callback silences both events.
 */
package com.didi.hawaii.mapsdkv2.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.didi.map.outer.model.animation.AnimationOption;

class CallbackAnimatorListener extends AnimatorListenerAdapter {
    final MapController owner;
    final AnimationOption.AnimationCallback callback;

    CallbackAnimatorListener(MapController value1, AnimationOption.AnimationCallback value2) {
        super();
        this.owner = value1;
        this.callback = value2;
    }

    /**
     * Animator also calls onAnimationEnd after a cancel, so onFinish runs for cancelled animations
     * too. No separate cancel is reported.
     */
    @Override
    public void onAnimationEnd(Animator value) {
        // The superclass methods are empty in AnimatorListenerAdapter, so calling them only keeps
        // the chain intact.
        super.onAnimationEnd(value);
        if(this.callback != null) {
            this.callback.onFinish();
        }

    }

    @Override
    public void onAnimationStart(Animator value) {
        super.onAnimationStart(value);
        if(this.callback != null) {
            this.callback.onStart();
        }

    }
}
