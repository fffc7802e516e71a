/*
 * End listener for the combined rotate-and-move animation: it sets the final heading and position
 * on the marker, then posts MSG_NEXT (2) to continue the step chain.
 */
package com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.motion;

import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.animation.AnimationOption;

class SlidingRotateEndCallback implements AnimationOption.AnimationCallback {
    final SlidingControllerImpl owner;
    /**
     * The closestAngle result, which can be above 360, such as 370.
     */
    final float heading;
    final LatLng target;

    SlidingRotateEndCallback(SlidingControllerImpl controller, float closestAngle, LatLng point) {
        owner = controller;
        heading = closestAngle;
        target = point;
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

                owner.map.setRotation(heading);
                owner.map.setPosition(nextPoint);
            }
        }
        synchronized (owner.handlerLock) {
            // Checked under handlerLock, which MSG_STOP holds while it clears handler.
            if (null != owner.handler) {
                // request the next step
                owner.handler.obtainMessage(2).sendToTarget();
            }
        }
    }
}
