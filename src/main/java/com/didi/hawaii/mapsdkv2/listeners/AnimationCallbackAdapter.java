/*
 * Turns an Android Animator's lifecycle into a BaseMap.MapAnimationCallback, so an animation
 * reports either a finish or a cancel, never both.
 */
package com.didi.hawaii.mapsdkv2.listeners;

import android.animation.Animator;

import com.didi.map.outer.map.BaseMap;

final class AnimationCallbackAdapter implements Animator.AnimatorListener {
    final BaseMap.MapAnimationCallback callback;
    /**
     * Set by onAnimationCancel and never reset, so it stays true for this adapter's whole life.
     */
    boolean cancelled;

    AnimationCallbackAdapter(BaseMap.MapAnimationCallback value) {
        this.callback = value;
        this.cancelled = false;
    }

    @Override
    public void onAnimationStart(Animator value) {
    }

    @Override
    public void onAnimationEnd(Animator value) {
        // Animator calls onAnimationEnd after onAnimationCancel, so this flag keeps a cancelled
        // run from also calling onFinish.
        if(this.callback != null && !this.cancelled) {
            this.callback.onFinish();
        }
    }

    @Override
    public void onAnimationCancel(Animator value) {
        if(this.callback != null) {
            this.callback.onCancel();
        }

        this.cancelled = true;
    }

    @Override
    public void onAnimationRepeat(Animator value) {
    }
}
