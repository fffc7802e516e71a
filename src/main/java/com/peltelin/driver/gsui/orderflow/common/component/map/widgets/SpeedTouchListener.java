package com.peltelin.driver.gsui.orderflow.common.component.map.widgets;

import android.view.MotionEvent;
import android.view.View;

/**
 * Claims every touch by returning true, so touches on the speed badge never reach the map behind
 * it.
 */
class SpeedTouchListener implements View.OnTouchListener {

    final MapNavSpeedView speedView;

    SpeedTouchListener(MapNavSpeedView speedView) {
        this.speedView = speedView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        return true;
    }
}
