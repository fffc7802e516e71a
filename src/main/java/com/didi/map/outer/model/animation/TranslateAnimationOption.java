/*
 * Describes a move to a target LatLng, optionally from a start LatLng. Each constructor converts
 * the target to a GeoPoint with MapUtil and builds a MapTranslateAnimation from that point alone.
 * The start point is kept only in this option, where onStart returns it, and onFinish returns the
 * target.
 */
package com.didi.map.outer.model.animation;

import android.view.animation.Interpolator;

import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.core.animation.MapTranslateAnimation;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;

/**
 * an translate animation
 */
public class TranslateAnimationOption extends AnimationOption {

    /**
     * Stays null unless the two-argument constructor or setFrom sets it, and it is never handed to
     * the animation.
     */
    private LatLng from = null;
    private LatLng to = null;

    /**
     * only have the  parameter to
     *
     * @param to move to  this point
     */
    public TranslateAnimationOption(LatLng to) {
        super();
        this.to = to;
        // The conversion runs before the null check, so it happens whether or not the animation is
        // created here.
        GeoPoint end = MapUtil.getGeoPointFromLatLng(to);
        if (animation == null) {
            animation = new MapTranslateAnimation(end);
        }
    }

    /**
     * @param from move from this point
     * @param to   move to  this point
     */
    public TranslateAnimationOption(LatLng from, LatLng to) {
        super();
        this.from = from;
        this.to = to;
        GeoPoint end = MapUtil.getGeoPointFromLatLng(to);
        if (animation == null) {
            animation = new MapTranslateAnimation(end);
        }
    }

    /**
     * set start point
     */
    public void setFrom(LatLng from) {
        // Only the stored value changes here, and the animation that was already built keeps its
        // own state.
        this.from = from;
    }

    /**
     * start from
     */
    public LatLng onStart() {
        return from;
    }

    /**
     * finish to
     */
    public LatLng onFinish() {
        return to;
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
