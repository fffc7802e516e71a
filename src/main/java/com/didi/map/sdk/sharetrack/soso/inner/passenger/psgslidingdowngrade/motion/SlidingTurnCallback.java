/*
 * Second half of rotate-then-move: when the rotation ends, it fixes the heading and starts the
 * move for the rest of the step's time. The move's own callback posts MSG_NEXT.
 */
package com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.motion;

import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.animation.AnimationOption;

class SlidingTurnCallback implements AnimationOption.AnimationCallback {
    final SlidingControllerImpl owner;
    final float heading;
    final LatLng target;
    /**
     * Rotation time in ms.
     */
    final int indexDelta;
    /**
     * Full step duration in ms.
     */
    final int startIndex;

    SlidingTurnCallback(SlidingControllerImpl controller, float closestAngle, LatLng point, int duration, int deltaIndex) {
        owner = controller;
        heading = closestAngle;
        target = point;
        startIndex = duration;
        indexDelta = deltaIndex;
    }

    @Override
    public void onStart() {
        // nothing to do
    }

    @Override
    public void onFinish() {
        LatLng nextPoint = target;
        synchronized (owner.mapLock) {
            if (null != owner.map) {
                // A 1000 ms step with a 90 degree turn (360 ms) moves for 640 ms; this callback
                // posts no MSG_NEXT itself.
                owner.map.setRotation(heading);
                // move in the time left after the rotation
                owner.moveTo(nextPoint, startIndex - indexDelta);
            }

        }


    }
}
