/*
 * Forwards every touch on SliderBottom's frame to the sliding button's handleTouch and returns
 * true, consuming the events so the frame keeps receiving the rest of the gesture.
 */
package com.peltelin.driver.gsui.orderflow.common.view;

import android.view.MotionEvent;
import android.view.View;

class SliderTouchListener implements View.OnTouchListener {
    final SliderBottom sliderBottom;

    SliderTouchListener(SliderBottom enclosing) {
        this.sliderBottom = enclosing;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.sliderBottom.slidingButton.handleTouch(event);
        return true;
    }
}
