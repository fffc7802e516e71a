package com.didi.nav.sdk.common.telemetry;

import android.animation.ValueAnimator;

import com.didi.map.outer.model.LatLng;

/**
 * Moves the owner's car marker to each animated LatLng.
 */
class LatLngUpdateListener implements  ValueAnimator.AnimatorUpdateListener {

    final MarkerLayer owner;

    LatLngUpdateListener(MarkerLayer owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {

        // note that it is possible to be called after car marker is removed
        if (null != owner.carMarker) {
            LatLng newPosition = (LatLng) valueAnimator.getAnimatedValue();
            owner.carMarker.setPosition(newPosition);
        }
    }
}
