/*
 * Base for the map animation options. Each subclass builds a MapAnimation into the public
 * animation field. This class records duration and interpolator and bridges a public
 * AnimationCallback to the animation's inner listener. Subclasses override the setters so that
 * they store values here first and then forward them to the animation.
 */
package com.didi.map.outer.model.animation;

import android.view.animation.Interpolator;

import com.didi.map.core.animation.MapAnimation;

public abstract class AnimationOption {

    public interface AnimationCallback {

        void onStart();

        void onFinish();
    }

    /**
     * Forwards start and finish events to the wrapped callback and drops them when that callback
     * is null.
     */
    private static class AnimationCallbackAdapter implements MapAnimation.InnerAnimationListener {

        private AnimationCallback mAnimationCallback;

        public AnimationCallbackAdapter(AnimationCallback callback) {
            mAnimationCallback = callback;
        }

        @Override
        public void onAnimationStart() {
            if (mAnimationCallback != null) {
                mAnimationCallback.onStart();
            }
        }

        @Override
        public void onAnimationFinish() {
            if (mAnimationCallback != null) {
                mAnimationCallback.onFinish();
            }
        }
    }

    private long duration;
    private Interpolator interpolator;

    /**
     * This field stays null until a subclass constructor assigns it. AnimationSetOption reads it
     * from each child to fill its set.
     */
    public MapAnimation animation = null;
    protected MapAnimation.InnerAnimationListener mAnimationListener;

    public long getDuration() {
        return duration;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    /**
     * set animation time
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * set Animation interpolator
     */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }


    /**
     * A wrapper is created even for a null callback. If animation is still null, the wrapper is
     * only kept in mAnimationListener and is not attached.
     */
    public void setAnimationListener(AnimationCallback callback) {
        mAnimationListener = new AnimationCallbackAdapter(callback);
        if(animation != null) {
            animation.setAnimationListener(mAnimationListener);
        }
    }
}
