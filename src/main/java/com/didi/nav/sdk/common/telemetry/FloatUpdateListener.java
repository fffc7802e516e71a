package com.didi.nav.sdk.common.telemetry;

import android.animation.ValueAnimator;

/**
 * Turns the owner's car marker to each animated bearing.
 */
class FloatUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final MarkerLayer owner;

    FloatUpdateListener(MarkerLayer owner) {
        this.owner =owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {

        // note that it is possible to be called after car marker is removed
        if (null != owner.carMarker) {
            float bearing = (float) valueAnimator.getAnimatedValue();
            owner.carMarker.setRotation(bearing);
        }
    }
}
