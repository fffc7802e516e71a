/*
 * Returns true for every touch on the speed view, which marks each event as handled. For an
 * enabled view, its own onTouchEvent is then skipped.
 */
package com.didi.nav.sdk.common.widget.full;

import android.view.MotionEvent;
import android.view.View;

class SpeedViewTouchListener implements View.OnTouchListener {
    final NavSpeedView speedView;

    SpeedViewTouchListener(NavSpeedView view) {
        speedView = view;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
