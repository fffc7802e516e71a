/*
 * Describes a fade between two alpha values and builds the matching MapAlphaAnimation in the
 * constructor. The base class stores duration and interpolator, and the overrides here also
 * forward them to the built animation. onStart and onFinish are plain getters for the start and
 * end alpha, not lifecycle callbacks.
 */
package com.didi.map.outer.model.animation;

import android.view.animation.Interpolator;

import com.didi.map.core.animation.MapAlphaAnimation;

/**
 * an AlphaAnimation
 */
public class AlphaAnimationOption extends AnimationOption {

    private float fromAlpha;
    private float toAlpha;

    /**
     * get start alpha
     *
     * @return alpha
     */
    public float onStart() {
        return fromAlpha;
    }

    /**
     * get finish alpha
     *
     * @return alpha
     */
    public float onFinish() {
        return toAlpha;
    }

    /**
     * @param fromAlpha start alpha of this animation
     * @param toAlpha   finish alpha of this animation
     */
    public AlphaAnimationOption(float fromAlpha, float toAlpha) {
        super();
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
        // The base field starts as null and nothing assigns it before this point, so this branch
        // creates the animation.
        if (animation == null) {
            animation = new MapAlphaAnimation(fromAlpha, toAlpha);
        }
    }

    @Override
    public void setDuration(long duration) {
        super.setDuration(duration);
        if (animation == null) {
            return;
        }
        animation.setDuration(duration);
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        super.setInterpolator(interpolator);
        if (animation == null) {
            return;
        }
        // A null interpolator is still recorded by the base setter but is not forwarded to the
        // animation.
        if (interpolator == null) {
            return;
        }
        animation.setInterpolator(interpolator);
    }
}
