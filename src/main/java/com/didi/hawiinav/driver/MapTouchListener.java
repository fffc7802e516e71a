/*
 * Touch listener that counts move events since the last finger-down. Once the count passes two
 * while navigation runs, it pauses auto-follow and restarts the stopRunnable countdown. It always
 * returns false, so the view still receives every event.
 */
package com.didi.hawiinav.driver;

import android.view.MotionEvent;
import android.view.View;

class MapTouchListener implements View.OnTouchListener {

    final DriverController owner;

    MapTouchListener(DriverController owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The counter resets on each ACTION_DOWN, so DOWN, MOVE, MOVE, MOVE reaches 3 and
            // pauses on the third move; every later event of that drag, including ACTION_UP,
            // pushes the timeout back again.
            this.owner.pendingCount = 0;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            this.owner.pendingCount++;
        }
        if (this.owner.pendingCount > 2 && this.owner.isNaviRunning()) {
            this.owner.paused = this.owner.paused || this.owner.isAutoFollow();
            this.owner.pauseFollow();
            this.owner.handler.removeCallbacks(this.owner.stopRunnable);
            this.owner.handler.postDelayed(this.owner.stopRunnable, this.owner.timeoutMs);
        }
        return false;
    }
}
