package com.didi.map.outer.model.animation;

import android.view.animation.Interpolator;

import com.didi.map.core.animation.MapScaleAnimation;

/**
 * a ScaleAnimation
 */
public class ScaleAnimationOption extends AnimationOption {

    private float fromScale = 0;
    private float toScale = 0;
    private float pivotX = 0;
    private float pivotY = 0;

    /**
     * get start scale
     *
     * @return scale
     */
    public float onStart() {
        return fromScale;
    }

    /**
     * get finish scale
     *
     * @return scale
     */
    public float onFinish() {
        return toScale;
    }

    /**
     * @return pivot x
     */
    public float getPivotX() {
        return pivotX;
    }

    /**
     * @return pivot y
     */
    public float getPivotY() {
        return pivotY;
    }

    /**
     * @param fromScale start scale of this animation
     * @param toScale   finish scale of this animation
     * @param pivotX    pivot x
     * @param pivotY    pivot y
     */
    public ScaleAnimationOption(float fromScale, float toScale, float pivotX, float pivotY) {
        super();
        this.fromScale = fromScale;
        this.toScale = toScale;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        // Always true here because the superclass never creates an animation.
        if (animation == null) {
            animation = new MapScaleAnimation(fromScale, toScale, pivotX, pivotY);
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
        // A null interpolator is stored here but not passed on to the animation.
        if (interpolator == null) {
            return;
        }
        animation.setInterpolator(interpolator);
    }
}
