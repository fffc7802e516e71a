/*
 * Describes an emerge animation centred on a LatLng. The constructor builds a MapEmergeAnimation
 * from that centre and later forwards duration and any non-null interpolator to it. onStart is a
 * getter for the centre, and this class defines no onFinish.
 */
package com.didi.map.outer.model.animation;

import android.view.animation.Interpolator;

import com.didi.map.core.animation.MapEmergeAnimation;
import com.didi.map.outer.model.LatLng;

/**
 * an EmergeAnimation
 */
public class EmergeAnimationOption extends AnimationOption {

    private LatLng center = null;

    /**
     * @param center start with this animation
     */
    public EmergeAnimationOption(LatLng center) {
        super();
        // The animation is built before center is stored, but it takes the constructor argument
        // directly, so this order does not change the result.
        if (animation == null) {
            animation = new MapEmergeAnimation(center);
        }
        this.center = center;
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

    /**
     * get center
     *
     * @return center
     */
    public LatLng onStart() {
        return center;
    }
}
