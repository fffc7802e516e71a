/*
 * Touch listener that returns true for every event, so the road-condition view it is attached to
 * consumes all touches.
 */
package com.peltelin.driver.gsui.orderflow.common.component.map.widgets;

import android.view.MotionEvent;
import android.view.View;

class RoadConditionsTouchListener implements View.OnTouchListener {

    final MapRoadConditionsView conditionsView;

    RoadConditionsTouchListener(MapRoadConditionsView conditionsView) {
        this.conditionsView = conditionsView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        return true;
    }
}
