/*
 * End listener for a plain move: once the translation finishes it puts the marker on the target
 * and asks the controller's handler for the next step.
 */
package com.didi.map.sdk.sharetrack.soso.inner.passenger.psgslidingdowngrade.motion;

import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.animation.AnimationOption;

class SlidingMoveEndCallback implements AnimationOption.AnimationCallback {
    final SlidingControllerImpl owner;
    final LatLng target;

    SlidingMoveEndCallback(SlidingControllerImpl controller, LatLng point) {
        owner = controller;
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

                // Writes the target again under mapLock, so the marker ends exactly on it.
                owner.map.setPosition(nextPoint);
            }
        }
        synchronized (owner.handlerLock) {
            // Null once MSG_STOP has run, so a stopped controller receives no further steps.
            if (null != owner.handler) {
                // request the next step
                owner.handler.obtainMessage(2).sendToTarget();
            }
        }
    }
}
