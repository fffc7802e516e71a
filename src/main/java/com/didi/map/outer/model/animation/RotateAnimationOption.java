package com.didi.map.outer.model.animation;

import android.view.animation.Interpolator;

import com.didi.map.core.animation.MapRotateAnimation;

/**
 * an RotateAnimation
 */
public class RotateAnimationOption extends AnimationOption {

    private float fromDegree = 0;
    private float toDegree = 0;
    private float pivotX = 0;
    private float pivotY = 0;
    private float pivotZ = 0;

    /**
     * get start degree
     *
     * @return degree
     */
    public float onStart() {
        return fromDegree;
    }

    /**
     * get finish degree
     *
     * @return degree
     */
    public float onFinish() {
        return toDegree;
    }


    /**
     * @param fromDegree animation start degree
     * @param toDegree   animation finish degree
     * @param pivotX     pivot x
     * @param pivotY     pivot y
     * @param pivotZ     pivot z
     */
    public RotateAnimationOption(float fromDegree, float toDegree, float pivotX, float pivotY, float pivotZ) {
        super();
        this.fromDegree = fromDegree;
        this.toDegree = toDegree;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.pivotZ = pivotZ;
        // Always true here because the superclass never creates an animation.
        if (animation == null) {
            animation = new MapRotateAnimation(fromDegree, toDegree, pivotX, pivotY, pivotZ);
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
        if (interpolator == null) {
            return;
        }
        animation.setInterpolator(interpolator);
    }
}
