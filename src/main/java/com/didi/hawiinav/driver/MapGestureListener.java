/*
 * Reacts to map gestures in follow mode by hiding the route, saving whether it was visible, and
 * restarting the owner's delayed task.
 */
package com.didi.hawiinav.driver;

import com.didi.map.outer.map.BaseMap;

class MapGestureListener implements BaseMap.OnMapGestureListener {
    final PassengerController owner;

    MapGestureListener(PassengerController owner) {
        this.owner = owner;
    }

    @Override
    public void onMapGesture() {
        if (owner.isFollowMode()) {
            owner.unusedFlag = owner.isRouteVisible();
            owner.setRouteVisible(false);
            // Removing the pending callback before posting keeps a single scheduled run, so
            // repeated gestures push the deadline back instead of queuing several runs.
            owner.handler.removeCallbacks(owner.delayedTask);
            owner.handler.postDelayed(owner.delayedTask, owner.defaultDelayMillis);
        }
    }

}
