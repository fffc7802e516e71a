/*
 * Groups child animation options into a MapAnimationSet built in the constructor. The option
 * objects are kept in a list, and their MapAnimations are kept in the set. The sequential flag
 * given to the constructor is passed to the set. onStart and onFinish are getters that return the
 * child list and that flag. Duration and a non-null interpolator are stored and then forwarded to
 * the set.
 */
package com.didi.map.outer.model.animation;

import android.view.animation.Interpolator;

import com.didi.map.core.animation.MapAnimationSet;

import java.util.ArrayList;
import java.util.List;

public class AnimationSetOption extends AnimationOption {

    /**
     * Holds every option passed to addAnimation, including null options and options whose
     * animation never reached the set, so its contents can differ from the set's.
     */
    private List<AnimationOption> animations = new ArrayList<>();
    private boolean sequential = true;

    /**
     * get the added animations
     */
    public List<AnimationOption> onStart() {
        // Returns the list itself, so any change a caller makes to it changes this option's list
        // too.
        return animations;
    }

    /**
     * get the sequential flag
     *
     * @return is Sequential
     */
    public boolean onFinish() {
        return sequential;
    }

    /**
     * @param sequential sequential flag passed to the animation set
     */
    public AnimationSetOption(boolean sequential) {
        super();
        this.sequential = sequential;
        if (animation == null) {
            animation = new MapAnimationSet(sequential);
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

    /**
     * add animation for set
     *
     * @return true add success
     */
    public boolean addAnimation(AnimationOption animation) {
        // The append comes before the checks, so a false return still leaves the argument in the
        // list. For example, addAnimation(null) grows the list by one and leaves the set
        // unchanged.
        animations.add(animation);

        if (animation == null) {
            return false;
        }
        if (animation.animation == null) {
            return false;
        }
        if (this.animation == null) {
            return false;
        }
        ((MapAnimationSet) this.animation).addAnimation(animation.animation);
        return true;
    }

    /**
     * Empties the option list first, and then also empties the set if one exists.
     */
    public void clearAnimations() {
        animations.clear();

        if (animation == null) {
            return;
        }
        ((MapAnimationSet) animation).clearAnimations();
    }
}
