/*
 * Counts finger moves since the last touch-down on the map view. Once more than two moves are seen
 * in follow mode, it hides the route the same way the gesture listener does.
 */
package com.didi.hawiinav.driver;

import android.view.MotionEvent;
import android.view.View;

class MapTouchListener2 implements View.OnTouchListener {
    final PassengerController owner;

    MapTouchListener2(PassengerController owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only DOWN and MOVE change the counter; UP and other actions leave it as it is.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            owner.unusedCounter = 0;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            owner.unusedCounter++;
        }

        // For example, the third MOVE after a DOWN raises the counter to 3 and triggers this;
        // later events keep triggering it until the next DOWN.
        if (owner.unusedCounter > 2 && owner.isFollowMode()) {
            owner.unusedFlag = owner.isRouteVisible();
            owner.setRouteVisible(false);
            owner.handler.removeCallbacks(owner.delayedTask);
            owner.handler.postDelayed(owner.delayedTask, owner.defaultDelayMillis);
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
