/*
 * Decelerating interpolator that also records in the owning AnimationHelper how much of the
 * animation remains.
 */
package com.didi.nav.sdk.common.telemetry;

import android.view.animation.DecelerateInterpolator;

class ProgressTrackingInterpolator extends DecelerateInterpolator {
    final AnimationHelper helper;
    
    ProgressTrackingInterpolator(AnimationHelper helper) {
        this.helper = helper;
    }
    
    @Override
    public float getInterpolation(float input) {
        // Example: an input of 0.25 stores 0.75.
        helper.lastProgress = 1f - input;
        return super.getInterpolation(input);
    }
}
