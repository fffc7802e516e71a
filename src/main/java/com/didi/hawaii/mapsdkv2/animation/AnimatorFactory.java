/*
 * Builds Android property animators for map overlays, either from public animation option objects
 * or from explicit start and end values. createAnimator dispatches on the option's subtype to
 * builders that read start and end values and hand them to the public helpers; sets recurse back
 * into createAnimator for each child. Every single animator passes through createPropertyAnimator,
 * which applies the duration fallback and the property name but never a target, so the caller must
 * attach the object to animate before starting.
 */
package com.didi.hawaii.mapsdkv2.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.common.evaluator.LatLngEvaluator;
import com.didi.hawaii.mapsdkv2.common.evaluator.PointFEvaluator;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.animation.AlphaAnimationOption;
import com.didi.map.outer.model.animation.AnimationOption;
import com.didi.map.outer.model.animation.AnimationSetOption;
import com.didi.map.outer.model.animation.RotateAnimationOption;
import com.didi.map.outer.model.animation.ScaleAnimationOption;
import com.didi.map.outer.model.animation.TranslateAnimationOption;

public final class AnimatorFactory {
    /**
     * Fallback duration in milliseconds, used whenever a requested duration is zero or negative.
     */
    private static final long DEFAULT_DURATION = 1500;

    /**
     * Shared linear interpolator used by the overloads that take no interpolator, and by sets
     * whose own interpolator is null.
     */
    private static Interpolator DEFAULT_INTERPOLATOR = new LinearInterpolator();

    private AnimatorFactory() {
    }

    /**
     * Returns null when the option is null or of any subtype not listed, since no instanceof test
     * matches.
     */
    public static Animator createAnimator(AnimationOption option) {
        if (option instanceof AlphaAnimationOption) {
            return createAlpha(option);// 透明动画
        } else if (option instanceof RotateAnimationOption) {
            return createAngle(option);// 旋转动画
        } else if (option instanceof ScaleAnimationOption) {
            return createScale(option);// 尺寸动画
        } else if (option instanceof TranslateAnimationOption) {
            return createPosition(option); // 平移动画
        } else if (option instanceof AnimationSetOption) {
            return createSet(option); // 组合动画
        }

        return null;
    }

    /**
     * Combines the child options into one AnimatorSet whose duration, falling back to 1500 ms,
     * applies to every child.
     */
    @NonNull
    private static Animator createSet(AnimationOption option) {
        AnimationSetOption setOption = (AnimationSetOption) option;
        AnimatorSet animatorSet = new AnimatorSet();
        final long duration = setOption.getDuration();
        // For a set option onFinish yields a flag and onStart the list of children; when the flag
        // is true the set's interpolator, or the default, governs playback.
        final boolean orderly = setOption.onFinish();
        final Interpolator interpolator = setOption.getInterpolator();
        animatorSet.setDuration(duration > 0 ? duration : DEFAULT_DURATION);
        if (orderly) {
            animatorSet.setInterpolator(null != interpolator ? interpolator : DEFAULT_INTERPOLATOR);
        }

        Animator animator;
        // Each child is passed to play separately with no before or after links, so all children
        // start together.
        for (AnimationOption option1 : setOption.onStart()) {
            animator = createAnimator(option1);
            if (orderly) {
                // Clearing the child's own interpolator leaves the set's interpolator as the one
                // that shapes its timing.
                animator.setInterpolator(null);
            }
            animatorSet.play(animator);
        }
        return animatorSet;
    }

    /**
     * Reads the start and end LatLng from onStart and onFinish and animates the position property
     * between them, keeping the option's own duration and interpolator.
     */
    @NonNull
    private static Animator createPosition(AnimationOption option) {
        TranslateAnimationOption translateOption = (TranslateAnimationOption) option;
        final LatLng from = translateOption.onStart();
        final LatLng to = translateOption.onFinish();

        return position(from, to,
                option.getDuration(),
                option.getInterpolator());
    }

    /**
     * Width and height both take onStart as start and onFinish as end, so the scale stays uniform,
     * for example 1 to 2 on both axes.
     */
    @NonNull
    private static Animator createScale(AnimationOption option) {
        ScaleAnimationOption scaleOption = (ScaleAnimationOption) option;
        final float fromScaleX = scaleOption.onStart();
        final float toScaleX = scaleOption.onFinish();
        final float fromScaleY = scaleOption.onStart();
        final float toScaleY = scaleOption.onFinish();

        return scale(fromScaleX, toScaleX, fromScaleY, toScaleY,
                option.getDuration(),
                option.getInterpolator());
    }

    /**
     * Rotation is animated on the angle property from the option's start value to its end value.
     */
    @NonNull
    private static Animator createAngle(AnimationOption option) {
        RotateAnimationOption rotateOption = (RotateAnimationOption) option;
        final float fromAngle = rotateOption.onStart();
        final float toAngle = rotateOption.onFinish();

        return angle(fromAngle, toAngle,
                option.getDuration(),
                option.getInterpolator());
    }

    @NonNull
    private static Animator createAlpha(AnimationOption option) {
        AlphaAnimationOption alphaOption = (AlphaAnimationOption) option;
        final float from = alphaOption.onStart();
        final float to = alphaOption.onFinish();
        return alpha(from, to,
                option.getDuration(),
                option.getInterpolator());
    }


    /**
     * Overloads without an interpolator pass the shared linear one.
     */
    public static Animator alpha(final float from, final float to, final long duration) {
        return alpha(from, to, duration, DEFAULT_INTERPOLATOR);
    }

    public static Animator alpha(final float from, final float to, final long duration, Interpolator interpolator) {
        return animateFloatValues("alpha", from, to, duration, interpolator);
    }


    public static Animator angle(final float from, final float to, final long duration) {
        return angle(from, to, duration, DEFAULT_INTERPOLATOR);
    }

    public static Animator angle(final float from, final float to, final long duration, Interpolator interpolator) {
        return animateFloatValues("angle", from, to, duration, interpolator);
    }

    public static Animator scale(final float fromScaleW, final float toScaleW,
                                 final float fromScaleH, final float toScaleH,
                                 final long duration) {
        return scale(fromScaleW, toScaleW, fromScaleH, toScaleH, duration, DEFAULT_INTERPOLATOR);
    }

    public static Animator scale(final float fromScaleW, final float toScaleW,
                                 final float fromScaleH, final float toScaleH,
                                 final long duration, Interpolator interpolator) {
        return animatePointValues("scale",
                fromScaleW, toScaleW, fromScaleH, toScaleH,
                duration, interpolator);
    }

    /**
     * Packs width and height into PointF endpoints interpolated by PointFEvaluator; scaling width
     * 1 to 2 and height 1 to 3 animates from PointF(1, 1) to PointF(2, 3).
     */
    public static Animator animatePointValues(@NonNull String attribute,
                                              final float fromScaleW, final float toScaleW,
                                              final float fromScaleH, final float toScaleH,
                                              final long duration, Interpolator interpolator) {
        ObjectAnimator animator = createPropertyAnimator(attribute, duration, interpolator);
        animator.setObjectValues(new PointF(fromScaleW, fromScaleH), new PointF(toScaleW, toScaleH));
        animator.setEvaluator(new PointFEvaluator());
        return animator;
    }

    public static Animator position(@NonNull final LatLng from, @NonNull final LatLng to,
                                    final long duration) {
        return position(from, to, duration, DEFAULT_INTERPOLATOR);
    }

    public static Animator position(@NonNull final LatLng from, @NonNull final LatLng to,
                                    final long duration, Interpolator interpolator) {
        return animateLatLngValues("position", from, to, duration, interpolator);
    }


    /**
     * Animates a LatLng-valued property, using LatLngEvaluator to compute each intermediate
     * position between from and to.
     */
    public static Animator animateLatLngValues(@NonNull String attribute, @NonNull final LatLng from, @NonNull final LatLng to,
                                               final long duration, Interpolator interpolator) {
        ObjectAnimator animator = createPropertyAnimator(attribute, duration, interpolator);
        animator.setObjectValues(from, to);
        animator.setEvaluator(new LatLngEvaluator());
        return animator;
    }

    /**
     * ObjectAnimator looks up a setter named after the property on its target, so the target needs
     * one such as setAlpha for alpha; a duration of 0 or -5 becomes 1500 ms.
     */
    @NonNull
    private static ObjectAnimator createPropertyAnimator(@NonNull String property, long duration, Interpolator interpolator) {
        ObjectAnimator animator = new ObjectAnimator();
        animator.setInterpolator(interpolator);
        animator.setDuration(duration > 0 ? duration : DEFAULT_DURATION);
        animator.setPropertyName(property);
        return animator;
    }

    /**
     * Animates a float-valued property such as alpha or angle directly between the two values with
     * the default float evaluator.
     */
    public static Animator animateFloatValues(@NonNull String attribute, float from, float to, long duration, Interpolator interpolator) {
        ObjectAnimator animator = createPropertyAnimator(attribute, duration, interpolator);
        animator.setFloatValues(from, to);
        return animator;
    }


}
